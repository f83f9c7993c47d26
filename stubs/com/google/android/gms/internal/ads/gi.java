// Stand-in for the Google Mobile Ads SDK's flags of the ad loader: c says whether a load may move to the
// SDK's background executor (on; eh.K9 decides).
package com.google.android.gms.internal.ads;

public final class gi {
    public static final eh c = new eh(Boolean.TRUE);

    private gi() {
    }
}
