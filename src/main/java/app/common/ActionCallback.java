package app.common;

/**
 * Called when the back interstitial has closed and the screen is to be left.
 */
public interface ActionCallback {
    void onDismiss();
}
