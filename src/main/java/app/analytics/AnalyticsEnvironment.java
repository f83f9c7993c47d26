package app.analytics;

import android.content.Context;

/**
 * What the analytics runtime builds on its environment (context).
 */
public final class AnalyticsEnvironment {
    public final Context environment;

    public AnalyticsEnvironment(Context environment) {
        this.environment = environment;
    }
}
