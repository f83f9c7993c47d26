// Stand-in for the remote config's metadata (w8.i_2): its settings and last fetch time, kept in preferences.
package w8;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class i_2 {
    public final SharedPreferences a;

    public i_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        a.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
    }

    long lastFetchTime() {
        return a.getLong("last_fetch_time", -1L);
    }

    void setSuccessfulFetch(long time) {
        a.edit().putLong("last_fetch_time", time).commit();
    }
}
