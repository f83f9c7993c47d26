package app.analytics;

/**
 * Limits of one analytics upload batch: maxBatchSize in bytes, maxBatchCount in events.
 */
public final class AnalyticsFlags {
    public static final Flag maxBatchSize = new Flag(65536);
    public static final Flag maxBatchCount = new Flag(1000);

    private AnalyticsFlags() {
    }

    /** A flag value; get returns the override passed to it, or the default when that is null. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
