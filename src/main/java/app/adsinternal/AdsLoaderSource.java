package app.adsinternal;

import android.content.Context;

import app.adsutil.ClientData;

/**
 * What an ads signals client is made from: a context and the client's data.
 */
public final class AdsLoaderSource {
    public final Context context;
    public final ClientData info;

    public AdsLoaderSource(Context context, ClientData info) {
        this.context = context;
        this.info = info;
    }
}
