// Stand-in for the Google Mobile Ads SDK's ad request parcel: create(context, requestData) makes the one
// that an ad loader is sent.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdRequestParcel {
    public final Context context;
    public final AdRequestData requestData;

    private AdRequestParcel(Context context, AdRequestData requestData) {
        this.context = context;
        this.requestData = requestData;
    }

    public static AdRequestParcel create(Context context, AdRequestData requestData) {
        return new AdRequestParcel(context, requestData);
    }
}
