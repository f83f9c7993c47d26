// Stand-in for the Google Mobile Ads SDK's app-open ad implementation: b.r is the full-screen callback
// that b(activity) reports to. Showing reports the ad shown and then dismissed, on the main thread after
// the call returns, so a callback set just after b(activity) still gets both.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class td extends z4.b_2 {
    public final Callbacks b = new Callbacks();
    @Override
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b.r != null) {
                b.r.onAdShowedFullScreenContent();
                b.r.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Holds the full-screen callback of the ad. */
    public static final class Callbacks {
        public FullScreenContentCallback r;
    }
}
