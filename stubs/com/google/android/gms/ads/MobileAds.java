// Stand-in for the Google Mobile Ads SDK's MobileAds: initialize(context, listener) initialises the SDK. The
// stand-in has no adapters to start and fetches nothing, so it reports one ready entry for itself, with
// the time taken, to the listener on the main thread after the call returns, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, AdapterStatus> statusMap = new HashMap<>();
            statusMap.put(MobileAds.class.getName(),
                    new AdapterStatus("Ready", (int) (SystemClock.elapsedRealtime() - start)));
            listener.onInitializationComplete(new InitializationStatus(statusMap));
        });
    }
}
