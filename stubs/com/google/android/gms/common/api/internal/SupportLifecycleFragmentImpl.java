// Stand-in for the Play services support lifecycle fragment (tag "SupportLifecycleFragmentImpl"): a headless
// androidx Fragment that tells its callbacks when the activity stops.
package com.google.android.gms.common.api.internal;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class SupportLifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    /** One fragment per FragmentActivity, held weakly. */
    public static final WeakHashMap<Object, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();

    private final CallbackMap callbacks = new CallbackMap();

    @Override
    public <T extends LifecycleCallback> T getCallbackOrNull(Class<T> cls, String tag) {
        return callbacks.get(cls, tag);
    }

    @Override
    public void addCallback(String tag, LifecycleCallback callback) {
        callbacks.add(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        callbacks.onStop();
    }
}
