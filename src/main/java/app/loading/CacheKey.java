package app.loading;

import java.security.MessageDigest;

/**
 * A key of the disk cache. It adds its identifying bytes to the digest that makes its file name.
 */
public interface CacheKey {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
