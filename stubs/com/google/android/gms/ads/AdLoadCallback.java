// Stand-in for the Google Mobile Ads SDK's AdLoadCallback, the load callback of a full-screen ad: the
// loaded ad, or the error when the load fails.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
