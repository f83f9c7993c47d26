package utils;

import android.app.Activity;

import callbacks.BackPressAction;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Every screen's back goes through the back interstitial; the action leaves the screen when
     * it closes.
     */
    public static void handleBackPress(Activity activity, BackPressAction action) {
        AdsGlob.back_call(activity, action);
    }
}
