// Stand-in for the Play services callback tagged "TaskOnStopCallback": cancels listeners when the activity stops.
package com.google.android.gms.tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import v5.LifecycleCallback;
import v5.g_2;

public class TaskOnStopCallback extends LifecycleCallback {
    public final List<WeakReference<OnCompleteRegistration>> listeners = new ArrayList<>();

    public TaskOnStopCallback(g_2 fragment) {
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
