package app.fragments;

import androidx.fragment.app.FragmentActivity;

/**
 * Gives the fragment manager of the activity it belongs to.
 */
public final class FragmentHost {
    public final FragmentActivity activity;

    public FragmentHost(FragmentActivity activity) {
        this.activity = activity;
    }

    public final ScreenManager getManager() {
        return new ScreenManager(activity.getSupportFragmentManager());
    }
}
