// Stand-in for the Google Mobile Ads SDK's load callback of a full-screen ad (the app-open ad's load
// callback): the loaded ad, or the error when the load fails.
package z4;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2<AdT> {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
