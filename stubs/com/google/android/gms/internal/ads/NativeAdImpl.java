// Stand-in for the Google Mobile Ads SDK's private implementation of NativeAd, the loaded native ad. The
// stand-in fetches nothing, so the ad has plain placeholder texts, a plain grey main image and no icon,
// price or store.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImpl extends NativeAd {
    private final MediaContent mediaContent = new MediaContent(new ColorDrawable(Color.LTGRAY));

    @Override
    public String getAdvertiser() {
        return "Advertiser";
    }

    @Override
    public String getBody() {
        return "This is a placeholder ad.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }
}
