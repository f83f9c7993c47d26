package app.diskcache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one cache key while it is written; holders counts the puts that wait for or hold it.
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int holders;
}
