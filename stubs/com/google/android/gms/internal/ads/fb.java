// Stand-in for an internal class of the Google Mobile Ads SDK: its signals client, made for a
// context and an SDK version; t(context, flag) is its one-time set-up, which keeps the app context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class fb {
    public static Context appContext;

    public final Context context;
    public final String version;
    public final boolean flag;

    public fb(Context context, String version, boolean flag) {
        this.context = context;
        this.version = version;
        this.flag = flag;
    }

    public static void t(Context context, boolean flag) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
