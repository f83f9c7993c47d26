// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served): the default app and its components.
package r7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private static g_2 instance;

    private final Context context;
    public final Components d;

    private g_2(Context context) {
        this.context = context;
        this.d = new Components(context);
    }

    /** initializeApp: one default app per Application object. */
    public static synchronized g_2 f(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new g_2(application);
        }
        return instance;
    }

    /** getInstance of the default app. */
    public static synchronized g_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** checkNotDeleted: nothing deletes an app here, so the check always passes. */
    public void a() {
    }

    /** Stand-in for the component runtime: one instance of each component class, made on first use. */
    public static final class Components {
        private final Context context;
        private final Map<Class<?>, Object> components = new HashMap<>();

        Components(Context context) {
            this.context = context;
        }

        public synchronized Object b(Class<?> cls) {
            Object component = components.get(cls);
            if (component == null) {
                if (cls != v8.i_2.class) {
                    throw new IllegalArgumentException("No component for " + cls.getName());
                }
                component = new v8.i_2(context);
                components.put(cls, component);
            }
            return component;
        }
    }
}
