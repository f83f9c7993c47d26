// Stand-in for the safe-key and per-key write-lock role that the short name t4_2 stands for (shared/NAMES.md).
package com.google.android.gms.internal.measurement;

import app.core.LockPool;
import app.diskcache.WriteLock;
import app.loading.CacheKey;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * The disk cache's own safe keys and per-key write locks, under the name its callers use. s maps
 * a safe key to its WriteLock while puts hold it, t keeps free locks for reuse, and S releases a
 * key that a put locked.
 */
public final class t4_2 implements q3_2 {
    public final Map s = new HashMap();
    public final LockPool t = new LockPool();

    /** The SHA-256 of the key's bytes in lower-case hex: 64 characters that suit a file name. */
    @Override
    public String L(CacheKey key) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        key.updateDiskCacheKey(digest);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /**
     * Drops one holder of the key's lock and unlocks it. The last holder takes the lock out of s
     * and back to the pool.
     */
    public void S(String key) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = (WriteLock) s.get(key);
            writeLock.holders--;
            if (writeLock.holders == 0) {
                s.remove(key);
                synchronized ((Queue) t.locks) {
                    if (((Queue) t.locks).size() < LockPool.MAX_POOL_SIZE) {
                        ((Queue) t.locks).offer(writeLock);
                    }
                }
            }
        }
        writeLock.lock.unlock();
    }
}
