// Stand-in for the remote config's cache of fetched values (w8.f_2.e), kept in memory.
package w8;

import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class ConfigCache {
    private Map<String, String> values;

    /** get: a task holding the cached values (null when there are none). */
    public synchronized Task b() {
        return TaskImpl.forResult(values);
    }

    public synchronized Map<String, String> current() {
        return values;
    }

    public synchronized Task put(Map<String, String> newValues) {
        values = newValues;
        return TaskImpl.forResult(newValues);
    }

    public synchronized void clear() {
        values = null;
    }
}
