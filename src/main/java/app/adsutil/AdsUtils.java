package app.adsutil;

import android.net.Uri;

/**
 * Helpers of the ads client. clientData is the client's own data once it is set.
 */
public final class AdsUtils {
    public static ClientData clientData;

    /** The uri with its scheme in lower case, as links are compared and opened. */
    public Uri resolveUri(Uri uri) {
        return uri.normalizeScheme();
    }
}
