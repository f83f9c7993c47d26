// Stand-in for a Play services task completion listener registered with its executor (p6.m_2).
package p6;

import java.util.concurrent.Executor;

public class m_2 implements ListenerQueue.Entry {
    private final Executor executor;
    private final Object lock = new Object();
    private c_2 listener;

    public m_2(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(final h_2 task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                c_2 current;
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
