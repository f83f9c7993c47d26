/*
 * Completes the app-open splash path started by AdsUtils.open_show_splash. A loaded ad is shown on
 * the stored activity, and a load failure falls back to AdsUtils.inter_show_splash. Each path
 * shown here ends in the caller's InterAdListener.onAdClosed, so the splash can move on either
 * way.
 */
package com.evtelix.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    final Activity activity;
    final AdsUtils.InterAdListener listener;

    public OpenAdLoadCallback(AdsUtils.InterAdListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public static void invokeOnAdClosed(AdsUtils.InterAdListener listener) {
        notifyAdClosed(listener);
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Fall back to the splash interstitial when the open ad fails to load
        AdsUtils.inter_show_splash(activity, 1, () -> invokeOnAdClosed(listener));

    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // Dismissal and failure to show both report closed. The showed event does nothing, so the
        // listener is not called until the ad is dismissed.
        FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                notifyAdClosed(listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                notifyAdClosed(listener);

            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Ad showed successfully
            }
        };

        // The callback is attached before show is called, so it is in place for the events that
        // show triggers.
        ad.setFullScreenContentCallback(fullScreenCallback);

        // Show the loaded ad
        ad.show(activity);

    }



private static void notifyAdClosed(AdsUtils.InterAdListener listener) {
    listener.onAdClosed();
}






}
