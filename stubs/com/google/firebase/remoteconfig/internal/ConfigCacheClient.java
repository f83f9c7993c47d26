// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient: a cache of config values, kept in memory.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class ConfigCacheClient {
    private Map<String, String> values;

    /** get: a task holding the cached values (null when there are none). */
    public synchronized Task get() {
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
