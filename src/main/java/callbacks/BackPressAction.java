package callbacks;

import android.app.Activity;

import app.common.ActionCallback;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;

/**
 * Leaves a screen once the back interstitial has closed. Kind 4 finishes the target activity;
 * any other kind hands on to the target ActionCallback's onDismiss.
 */
public final class BackPressAction implements AdsGlob.callback {
    public final int kind;
    public final Object target;

    public BackPressAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void callback_inter() {
        switch (kind) {
            case 4:
                ((Activity) target).finish();
                break;
            default:
                ((ActionCallback) target).onDismiss();
        }
    }
}
