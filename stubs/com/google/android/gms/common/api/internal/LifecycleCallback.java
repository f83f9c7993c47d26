// Stand-in for com.google.android.gms.common.api.internal.LifecycleCallback.
package com.google.android.gms.common.api.internal;

/**
 * Only onStop exists here, while Play services' LifecycleCallback also has onStart, onResume and
 * onDestroy.
 */
public abstract class LifecycleCallback {
    public void onStop() {
    }
}
