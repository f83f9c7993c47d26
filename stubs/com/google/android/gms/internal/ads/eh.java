// Stand-in for the Google Mobile Ads SDK's feature flag: i() gives its value. a(context) loads the flags
// for a context; the stand-in fetches nothing, so every flag keeps its default. K9 gates loading native
// ads on the SDK's background executor; it is off, so AdMain loads directly.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class eh {
    public static final eh K9 = new eh(Boolean.FALSE);

    private final Object value;

    eh(Object value) {
        this.value = value;
    }

    public static void a(Context context) {
    }

    public Object i() {
        return value;
    }
}
