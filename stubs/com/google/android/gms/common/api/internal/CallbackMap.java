// Stand-in for the callback map shared by Play services' lifecycle fragments.
package com.google.android.gms.common.api.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only onStop is passed on to the callbacks, while the Play services lifecycle fragment also
 * passes on start, resume and destroy.
 */
final class CallbackMap {
    private final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new LinkedHashMap<String, LifecycleCallback>());

    <T extends LifecycleCallback> T get(Class<T> cls, String tag) {
        return cls.cast(callbacks.get(tag));
    }

    void add(String tag, LifecycleCallback callback) {
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
    }

    void onStop() {
        LifecycleCallback[] all;
        synchronized (callbacks) {
            all = callbacks.values().toArray(new LifecycleCallback[0]);
        }
        for (LifecycleCallback callback : all) {
            callback.onStop();
        }
    }
}
