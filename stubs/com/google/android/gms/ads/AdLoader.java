// Stand-in for the Google Mobile Ads SDK's AdLoader for native ads: a is its context, b the loader that a
// request is sent to (b.y2(request)). The stand-in fetches nothing: with an empty ad unit id the AdListener
// gets a LoadAdError, with any other id the native listener gets a plain ad (internal.ads.NativeAdImpl), on
// the main thread after the request is sent, as the SDK delivers them.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdImpl;

import e5.e3_2;

public class AdLoader {
    public final Context a;
    public final Loader b;

    private AdLoader(Context context, Loader loader) {
        a = context;
        b = loader;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new Loader(adUnitId, nativeAdLoadedListener, adListener));
        }
    }

    /** The loader behind an AdLoader; y2 sends it a request. */
    public static final class Loader {
        private final String adUnitId;
        private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private final AdListener adListener;

        Loader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener, AdListener adListener) {
            this.adUnitId = adUnitId;
            this.nativeAdLoadedListener = nativeAdLoadedListener;
            this.adListener = adListener;
        }

        public void y2(e3_2 request) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                LoadAdError error = LoadAdError.forAdUnitId(adUnitId);
                if (error != null) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(error);
                    }
                } else if (nativeAdLoadedListener != null) {
                    nativeAdLoadedListener.onNativeAdLoaded(new NativeAdImpl());
                }
            });
        }
    }
}
