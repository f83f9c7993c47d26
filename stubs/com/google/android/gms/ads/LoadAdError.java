// Stand-in for the Google Mobile Ads SDK's LoadAdError: why an ad failed to load.
package com.google.android.gms.ads;

import android.text.TextUtils;

public class LoadAdError extends AdError {
    /** The SDK's code for a request that cannot be served, such as one without an ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The stand-in fetches nothing: a load with an empty ad unit id fails with this error, any
     * other id loads (null is returned).
     */
    public static LoadAdError forAdUnitId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty.",
                    "com.google.android.gms.ads");
        }
        return null;
    }
}
