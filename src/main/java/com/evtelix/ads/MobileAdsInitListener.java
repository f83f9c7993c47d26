/*
 * Forwards the Mobile Ads initialization-complete callback, with its adapter status, unchanged to
 * AdsClass.onInitialized.
 */
package com.evtelix.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdsClass.onInitialized(initializationStatus);
    }
}
