// Stand-in for the Google Mobile Ads SDK's InterstitialAd: load(...) loads one, show(activity) shows it,
// as FullScreenAd does for every full-screen ad of the stand-in.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        deliverLoad(adUnitId, loadCallback, new InterstitialAd());
    }
}
