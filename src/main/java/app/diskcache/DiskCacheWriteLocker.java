package app.diskcache;

import app.core.LockPool;
import app.loading.CacheKey;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * The disk cache's safe keys and per-key write locks. locks maps a safe key to its WriteLock while
 * puts hold it, writeLockPool keeps free locks for reuse, and release gives up a key that a put
 * locked.
 */
public final class DiskCacheWriteLocker implements SafeKeyGenerator {
    public final Map locks = new HashMap();
    public final LockPool writeLockPool = new LockPool();

    /** The SHA-256 of the key's bytes in lower-case hex: 64 characters that suit a file name. */
    @Override
    public String getSafeKey(CacheKey key) {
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
     * Drops one holder of the key's lock and unlocks it. The last holder takes the lock out of
     * locks and back to the pool.
     */
    public void release(String key) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = (WriteLock) locks.get(key);
            writeLock.holders--;
            if (writeLock.holders == 0) {
                locks.remove(key);
                synchronized (writeLockPool.locks) {
                    if (writeLockPool.locks.size() < LockPool.MAX_POOL_SIZE) {
                        writeLockPool.locks.offer(writeLock);
                    }
                }
            }
        }
        writeLock.lock.unlock();
    }
}
