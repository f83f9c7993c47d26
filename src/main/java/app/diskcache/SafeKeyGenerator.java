package app.diskcache;

import app.loading.CacheKey;

/**
 * Gives the file name under which the disk cache stores a key.
 */
public interface SafeKeyGenerator {
    String getSafeKey(CacheKey key);
}
