// Stand-in for the Google Mobile Ads SDK's AppOpenAd: load(...) loads one, show(activity) shows it, as
// FullScreenAd does for every full-screen ad of the stand-in.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        deliverLoad(adUnitId, callback, new AppOpenAd());
    }

    /** The load callback of an app-open ad. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
