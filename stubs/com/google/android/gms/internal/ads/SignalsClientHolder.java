// Stand-in for an internal class of the Google Mobile Ads SDK that wraps its signals client (SignalsClient).
package com.google.android.gms.internal.ads;

public final class SignalsClientHolder {
    public final SignalsClient client;

    public SignalsClientHolder(SignalsClient client) {
        this.client = client;
    }
}
