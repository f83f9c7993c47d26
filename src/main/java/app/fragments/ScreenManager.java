package app.fragments;

import androidx.fragment.app.FragmentManager;

/**
 * The activity's FragmentManager as MainAdsCallback reaches it.
 */
public final class ScreenManager {
    public final FragmentManager fragmentManager;

    public ScreenManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
