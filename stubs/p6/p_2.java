// Stand-in for the Play services task (p6.p_2): a task set once with a result or an exception.
package p6;

import java.util.concurrent.Executor;

public class p_2 extends h_2 {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    public final ListenerQueue b = new ListenerQueue();

    public static p_2 forResult(Object result) {
        p_2 task = new p_2();
        task.setResult(result);
        return task;
    }

    public static p_2 forException(Exception exception) {
        p_2 task = new p_2();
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
        b.flush(this);
    }

    public void setException(Exception value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = value;
        }
        b.flush(this);
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean j() {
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
    public void p() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    @Override
    public p_2 f(final Executor executor, final Continuation continuation) {
        final p_2 next = new p_2();
        b.j(new ListenerQueue.Entry() {
            @Override
            public void a(final h_2 task) {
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
        p();
        return next;
    }

    @Override
    public p_2 k(final Executor executor, final SuccessContinuation continuation) {
        final p_2 next = new p_2();
        b.j(new ListenerQueue.Entry() {
            @Override
            public void a(final h_2 task) {
                if (!task.j()) {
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
        p();
        return next;
    }

    /** Completes next the way source completes. */
    private static void follow(h_2 source, final p_2 next) {
        if (source == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        ((p_2) source).b.j(new ListenerQueue.Entry() {
            @Override
            public void a(h_2 task) {
                if (task.j()) {
                    next.setResult(task.getResult());
                } else {
                    next.setException(task.getException());
                }
            }
        });
        ((p_2) source).p();
    }
}
