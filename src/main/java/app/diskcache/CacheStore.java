package app.diskcache;

import app.engine.DataCacheWriter;
import app.loading.CacheKey;

import java.io.File;

/**
 * A cache of files on disk: get returns the file stored for a key or null, and put stores what
 * the writer writes under a key.
 */
public interface CacheStore {
    File get(CacheKey key);

    void put(CacheKey key, DataCacheWriter writer);
}
