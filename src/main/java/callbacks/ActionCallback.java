package callbacks;

/**
 * Opens the detail screen of a tapped tile once the interstitial has closed.
 */
public interface ActionCallback {
    void openDetail();
}
