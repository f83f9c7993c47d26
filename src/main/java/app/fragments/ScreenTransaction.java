package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A FragmentTransaction of the given manager. Operation 2 replaces what the container holds;
 * any other operation adds to it.
 */
public final class ScreenTransaction {
    public final FragmentTransaction transaction;

    public ScreenTransaction(ScreenManager manager) {
        this.transaction = manager.fragmentManager.beginTransaction();
    }

    public final void addOperation(int containerId, Fragment fragment, String tag, int operation) {
        if (operation == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    // The screens are switched without a back stack entry.
    public final void prepare() {
        transaction.disallowAddToBackStack();
    }

    public final void commit(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
