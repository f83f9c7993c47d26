// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient: settings and fetch times kept in preferences.
package w8;

import android.content.SharedPreferences;

import w0.x_2;

public class i_2 {
    public final SharedPreferences a;

    public i_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void setConfigSettings(x_2 settings) {
        a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
    }

    long lastFetchTime() {
        return a.getLong("last_fetch_time_in_millis", -1L);
    }

    long backoffEndTime() {
        return a.getLong("backoff_end_time_in_millis", -1L);
    }

    int failedFetches() {
        return a.getInt("num_failed_fetches", 0);
    }

    void setSuccessfulFetch(long time) {
        a.edit()
                .putLong("last_fetch_time_in_millis", time)
                .putInt("num_failed_fetches", 0)
                .putLong("backoff_end_time_in_millis", -1L)
                .commit();
    }

    void setFailedFetch(int failures, long backoffEnd) {
        a.edit()
                .putInt("num_failed_fetches", failures)
                .putLong("backoff_end_time_in_millis", backoffEnd)
                .commit();
    }
}
