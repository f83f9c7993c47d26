// Stand-in for the Google Mobile Ads SDK's flags of the ad loader: BACKGROUND_LOAD_ALLOWED says whether a
// load may move to the SDK's background executor (on; FeatureFlag.LOAD_NATIVE_IN_BACKGROUND decides).
package com.google.android.gms.internal.ads;

public final class AdLoaderFlags {
    public static final FeatureFlag BACKGROUND_LOAD_ALLOWED = new FeatureFlag(Boolean.TRUE);

    private AdLoaderFlags() {
    }
}
