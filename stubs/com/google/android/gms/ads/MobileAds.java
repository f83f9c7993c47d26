// Stand-in for the Google Mobile Ads SDK's MobileAds: a(context, listener) initialises the SDK. The
// stand-in has no adapters to start and fetches nothing, so it reports one ready entry for itself, with
// the time taken, to the listener on the main thread after the call returns, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class MobileAds {
    public static void a(Context context, c5.c_2 listener) {
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, c5.a_2> statusMap = new HashMap<>();
            statusMap.put(MobileAds.class.getName(),
                    new c5.a_2("Ready", (int) (SystemClock.elapsedRealtime() - start)));
            listener.onInitializationComplete(new c5.b_2(statusMap));
        });
    }
}
