package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import app.timing.WallClock;

/**
 * The analytics service that keeps its state in the app's preferences.
 */
public class AnalyticsStore extends AnalyticsService {
    private final WallClock clock = new WallClock();
    private SharedPreferences preferences;

    public AnalyticsStore(Context context) {
        super(context);
    }

    /** Opens the preferences on first call and marks the store initialized. */
    public void ensureInitialized() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("analytics_store", Context.MODE_PRIVATE);
        }
        initialize();
    }

    public Object getClock() {
        return clock;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
