// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient: the remote config's
// settings and last fetch time, kept in preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class ConfigMetadataClient {
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        preferences.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
    }

    long lastFetchTime() {
        return preferences.getLong("last_fetch_time", -1L);
    }

    /**
     * Only the time is stored. The real client also records the last fetch status as successful at
     * this point.
     */
    void setSuccessfulFetch(long time) {
        preferences.edit().putLong("last_fetch_time", time).commit();
    }
}
