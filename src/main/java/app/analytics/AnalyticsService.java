package app.analytics;

import android.content.Context;

/**
 * A part of the analytics runtime. It is usable once initialize() has run; verifyConfig is called
 * before the flags are read.
 */
public class AnalyticsService {
    public final Context context;
    public boolean initialized;

    public AnalyticsService(Context context) {
        this.context = context;
    }

    public void initialize() {
        initialized = true;
    }

    /** Throws IllegalStateException until initialize() has run. */
    public void verifyConfig() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
