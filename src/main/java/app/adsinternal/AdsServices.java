package app.adsinternal;

import app.adsutil.AdsUtils;

/**
 * The ads client's shared services.
 */
public final class AdsServices {
    public static final AdsServices instance = new AdsServices();

    public final AdsUtils utils = new AdsUtils();
}
