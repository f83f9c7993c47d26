// Stand-in for the Play services task implementation behind Task: a task set once with a result or an exception.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class TaskImpl extends Task {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = value;
        }
        listenerQueue.flush(this);
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        // Success means completion without an exception, because this stub has no cancelled state,
        // unlike Play services tasks, where a cancelled task is never successful.
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failed task throws a plain RuntimeException here, unlike Play services, whose
                // getResult wraps the exception in a RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Runs the queued listeners if the task is already complete. */
    public void flushIfComplete() {
        if (isComplete()) {
            listenerQueue.flush(this);
        }
    }

    @Override
    public TaskImpl continueWithTask(final Executor executor, final Continuation continuation) {
        final TaskImpl next = new TaskImpl();
        listenerQueue.add(new ListenerQueue.Entry() {
            @Override
            public void onComplete(final Task task) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            follow(continuation.then(task), next);
                        } catch (Exception e) {
                            next.setException(e);
                        }
                    }
                });
            }
        });
        flushIfComplete();
        return next;
    }

    @Override
    public TaskImpl onSuccessTask(final Executor executor, final SuccessContinuation continuation) {
        final TaskImpl next = new TaskImpl();
        listenerQueue.add(new ListenerQueue.Entry() {
            @Override
            public void onComplete(final Task task) {
                if (!task.isSuccessful()) {
                    next.setException(task.getException());
                    return;
                }
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            follow(continuation.then(task.getResult()), next);
                        } catch (Exception e) {
                            next.setException(e);
                        }
                    }
                });
            }
        });
        flushIfComplete();
        return next;
    }

    /** Completes next the way source completes. */
    private static void follow(Task source, final TaskImpl next) {
        if (source == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        ((TaskImpl) source).listenerQueue.add(new ListenerQueue.Entry() {
            @Override
            public void onComplete(Task task) {
                if (task.isSuccessful()) {
                    next.setResult(task.getResult());
                } else {
                    next.setException(task.getException());
                }
            }
        });
        ((TaskImpl) source).flushIfComplete();
    }
}
