// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: the loaded interstitial, or the
// error when the load fails.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
