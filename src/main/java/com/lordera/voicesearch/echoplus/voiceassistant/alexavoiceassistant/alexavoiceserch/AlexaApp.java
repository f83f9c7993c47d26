/*
 * Application class whose startup only runs the ads base class's onCreate.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch;

import com.evtelix.ads.AdsClass;

public class AlexaApp extends AdsClass {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
