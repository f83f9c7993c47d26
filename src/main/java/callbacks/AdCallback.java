/*
 * Adapts AdsGlob's interstitial callback to an ActionCallback: when callback_inter fires, the
 * tile's detail screen is opened.
 */
package callbacks;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;

/**
 * Hands the interstitial's close on to the tile's ActionCallback.
 */
public final class AdCallback implements AdsGlob.callback {
    public final ActionCallback target;
    public final int kind;

    /**
     * target must be non-null, because callback_inter calls it without a check.
     */
    public AdCallback(ActionCallback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void callback_inter() {
        this.target.openDetail();
    }
}
