// Stand-in for the Google Mobile Ads SDK's AppOpenAd: a(...) loads one, b(activity) shows it. The stand-in
// fetches nothing: an empty ad unit id fails, any other id gives a plain ad (internal.ads.td). Results
// come on the main thread after the call returns, as the SDK delivers them.
package z4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.td;

public abstract class b_2 {
    public static void a(Context context, String adUnitId, AdRequest request, a_2<b_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.forAdUnitId(adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new td());
            }
        });
    }

    public abstract void b(Activity activity);
}
