// Stand-in for the remote config's cache of fetched values (w8.f_2.e), kept in memory.
package w8;

import java.util.Map;

import p6.h_2;
import p6.p_2;

public class ConfigCache {
    private Map<String, String> values;

    /** get: a task holding the cached values (null when there are none). */
    public synchronized h_2 b() {
        return p_2.forResult(values);
    }

    public synchronized Map<String, String> current() {
        return values;
    }

    public synchronized h_2 put(Map<String, String> newValues) {
        values = newValues;
        return p_2.forResult(newValues);
    }

    public synchronized void clear() {
        values = null;
    }
}
