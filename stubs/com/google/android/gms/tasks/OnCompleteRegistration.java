// Stand-in for the registration addOnCompleteListener makes: a completion listener with its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnCompleteRegistration implements ListenerQueue.Entry {
    private final Executor executor;
    private final Object lock = new Object();
    private OnCompleteListener listener;

    public OnCompleteRegistration(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                OnCompleteListener current;
                synchronized (lock) {
                    current = listener;
                }
                if (current != null) {
                    current.onComplete(task);
                }
            }
        });
    }

    /** Drops the listener, so a completion after this calls nothing. */
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
