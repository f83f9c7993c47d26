// Stand-in for com.google.firebase.components.ComponentRuntime: one instance of each component class, made on
// first use.
package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Context context) {
        this.context = context;
    }

    public synchronized <T> T get(Class<T> cls) {
        Object component = components.get(cls);
        if (component == null) {
            // Only RemoteConfigComponent is made here, and any other class throws, while
            // Firebase's runtime serves each component registered with it.
            if (cls != RemoteConfigComponent.class) {
                throw new IllegalArgumentException("No component for " + cls.getName());
            }
            component = new RemoteConfigComponent(context);
            components.put(cls, component);
        }
        return cls.cast(component);
    }
}
