// Stand-in for the Google Mobile Ads SDK's feature flag: value() gives its value. initialize(context) loads
// the flags for a context; the stand-in fetches nothing, so every flag keeps its default.
// LOAD_NATIVE_IN_BACKGROUND gates loading native ads on the SDK's background executor; it is off, so AdMain
// loads directly.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FeatureFlag {
    public static final FeatureFlag LOAD_NATIVE_IN_BACKGROUND = new FeatureFlag(Boolean.FALSE);

    private final Object value;

    FeatureFlag(Object value) {
        this.value = value;
    }

    public static void initialize(Context context) {
    }

    public Object value() {
        return value;
    }
}
