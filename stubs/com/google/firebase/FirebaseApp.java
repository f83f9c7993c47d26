// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served): the default app and its components.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        this.context = context;
        this.componentRuntime = new ComponentRuntime(context);
    }

    /** initializeApp: one default app per Application object. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** getInstance of the default app. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** checkNotDeleted: nothing deletes an app here, so the check always passes. */
    public void checkNotDeleted() {
    }

    /** Stand-in for the component runtime: one instance of each component class, made on first use. */
    public static final class ComponentRuntime {
        private final Context context;
        private final Map<Class<?>, Object> components = new HashMap<>();

        ComponentRuntime(Context context) {
            this.context = context;
        }

        public synchronized <T> T get(Class<T> cls) {
            Object component = components.get(cls);
            if (component == null) {
                if (cls != v8.i_2.class) {
                    throw new IllegalArgumentException("No component for " + cls.getName());
                }
                component = new v8.i_2(context);
                components.put(cls, component);
            }
            return cls.cast(component);
        }
    }
}
