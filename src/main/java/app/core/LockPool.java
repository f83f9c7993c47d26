package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Free WriteLocks kept for reuse, at most MAX_POOL_SIZE of them.
 */
public final class LockPool {
    public static final int MAX_POOL_SIZE = 10;

    public final Queue locks = new ArrayDeque();
}
