// Stand-in for an analytics event of the Google Analytics for Firebase measurement SDK: its name,
// the time it happened (D(), in ms) and its parameters; a(null) is its serialized size in bytes.
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class h3_2 {
    public final String name;
    public final long timestampMillis;
    public final Map<String, String> params;

    public h3_2(String name, long timestampMillis, Map<String, String> params) {
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.params = params;
    }

    public long D() {
        return timestampMillis;
    }

    /** The bytes of the name, an 8-byte timestamp and each parameter's name and value, in UTF-8. */
    public int a(Object schema) {
        int size = name.getBytes(StandardCharsets.UTF_8).length + 8;
        for (Map.Entry<String, String> param : params.entrySet()) {
            size += param.getKey().getBytes(StandardCharsets.UTF_8).length
                    + param.getValue().getBytes(StandardCharsets.UTF_8).length;
        }
        return size;
    }
}
