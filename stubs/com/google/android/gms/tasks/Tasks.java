// Stand-in for com.google.android.gms.tasks.Tasks: call runs a callable on an executor, as a task.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {

    public static TaskImpl call(Executor executor, final Callable<?> callable) {
        final TaskImpl task = new TaskImpl();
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
