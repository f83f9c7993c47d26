// Stand-in for the Play services lifecycle fragment (tag "LifecycleFragmentImpl"): a headless
// framework Fragment that tells its callbacks when the activity stops.
package com.google.android.gms.common.api.internal;

import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

@SuppressWarnings("deprecation")
public class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    /** One fragment per Activity, held weakly. */
    public static final WeakHashMap<Object, WeakReference<LifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();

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
