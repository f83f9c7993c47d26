// Stand-in for an internal class of the Google Mobile Ads SDK that wraps its signals client (fb).
package com.google.android.gms.internal.ads;

public final class gb {
    public final fb client;

    public gb(fb client) {
        this.client = client;
    }
}
