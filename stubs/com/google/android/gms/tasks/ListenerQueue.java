// Stand-in for the listener queue inside Play services' task implementation (TaskImpl).
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue {

    /** One queued listener or continuation, called once when the task completes. */
    public interface Entry {
        void onComplete(Task task);
    }

    private final Object lock = new Object();
    private Queue<Entry> queue;
    private boolean flushing;

    /** Adds an entry; it runs at the next flush after the task completes. */
    public void add(Entry entry) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(entry);
        }
    }

    /** Runs and removes every queued entry; a flush started while one runs is left to it. */
    public void flush(Task task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            Entry entry;
            synchronized (lock) {
                entry = queue.poll();
                if (entry == null) {
                    flushing = false;
                    return;
                }
            }
            entry.onComplete(task);
        }
    }
}
