package com.evtelix.ads;

/**
 * Passes the ads initialization status straight to AdsClass.onInitialized.
 */
public final class MobileAdsInitListener implements c5.c_2 {
    @Override
    public final void onInitializationComplete(c5.b_2 initializationStatus) {
        AdsClass.onInitialized(initializationStatus);
    }
}
