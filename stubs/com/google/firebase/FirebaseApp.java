// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served): the default app and its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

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
}
