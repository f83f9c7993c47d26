package com.evtelix.ads;

/**
 * Routes onAdClosed by mode. Mode 0 goes through OpenAdLoadCallback.invokeOnAdClosed; any other value goes
 * through Init.reportAdClosed.
 */
public final class InterAdListenerRouter implements AdsUtils.InterAdListener {
    public final int mode;
    public final AdsUtils.InterAdListener listener;

    public InterAdListenerRouter(AdsUtils.InterAdListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0:
                OpenAdLoadCallback.invokeOnAdClosed(listener);
                break;
            default:
                Init.reportAdClosed(listener);
        }
    }
}
