package app.analytics;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * An analytics event: its name, the time it happened (timestamp(), in ms) and its parameters;
 * size() is its serialized size in bytes.
 */
public final class AnalyticsEvent {
    public final String name;
    public final long timestampMillis;
    public final Map<String, String> params;

    public AnalyticsEvent(String name, long timestampMillis, Map<String, String> params) {
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.params = params;
    }

    public long timestamp() {
        return timestampMillis;
    }

    /** The bytes of the name, an 8-byte timestamp and each parameter's name and value, in UTF-8. */
    public int size() {
        int size = name.getBytes(StandardCharsets.UTF_8).length + 8;
        for (Map.Entry<String, String> param : params.entrySet()) {
            size += param.getKey().getBytes(StandardCharsets.UTF_8).length
                    + param.getValue().getBytes(StandardCharsets.UTF_8).length;
        }
        return size;
    }
}
