// Stand-in for Tasks.call as the ads SDK wraps it: runs a callable on an executor, as a task.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import p6.p_2;

public final class lt0 {

    public static p_2 e(final Callable<?> callable, Executor executor) {
        final p_2 task = new p_2();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }
}
