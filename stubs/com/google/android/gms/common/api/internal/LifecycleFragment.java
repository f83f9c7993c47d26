// Stand-in for com.google.android.gms.common.api.internal.LifecycleFragment: the headless fragment role that
// holds lifecycle callbacks by tag.
package com.google.android.gms.common.api.internal;

public interface LifecycleFragment {
    /** getCallbackOrNull: the callback added under tag, or null. */
    <T extends LifecycleCallback> T getCallbackOrNull(Class<T> cls, String tag);

    void addCallback(String tag, LifecycleCallback callback);
}
