package app.diskcache;

import app.engine.DataCacheWriter;
import app.loading.CacheKey;

import java.io.File;

/**
 * A cache of files on disk: get2 returns the file stored for a key or null, and put2 stores what
 * the writer writes under a key.
 */
public interface CacheStore {
    File get2(CacheKey key);

    void put2(CacheKey key, DataCacheWriter writer);
}
