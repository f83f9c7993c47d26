// Stand-in for the Play services callback tagged "TaskOnStopCallback": cancels listeners when the activity stops.
package com.google.android.gms.tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public class TaskOnStopCallback extends LifecycleCallback {
    public final List<WeakReference<OnCompleteRegistration>> listeners = new ArrayList<>();

    public TaskOnStopCallback(LifecycleFragment fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<OnCompleteRegistration> reference : listeners) {
                OnCompleteRegistration registration = reference.get();
                if (registration != null) {
                    registration.cancel();
                }
            }
            listeners.clear();
        }
    }
}
