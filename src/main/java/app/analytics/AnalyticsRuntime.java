package app.analytics;

import android.content.Context;

/**
 * The analytics runtime of one process; environment is the context it runs in.
 */
public final class AnalyticsRuntime {
    public final Context environment;

    public AnalyticsRuntime(Context environment) {
        this.environment = environment;
    }
}
