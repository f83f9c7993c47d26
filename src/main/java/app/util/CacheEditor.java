package app.util;

import java.io.File;
import java.io.IOException;

/**
 * The editor of one entry of an LruDiskCache: getFile() the file to write, abort() drops the edit,
 * committed is set once the edit is committed.
 */
public final class CacheEditor {
    public final LruDiskCache cache;
    public final Entry entry;
    /** Which values a new entry has been given a file for; null when the entry already exists. */
    public final boolean[] written;
    public boolean committed;

    public CacheEditor(LruDiskCache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
        this.written = entry.readable ? null : new boolean[cache.valueCount];
    }

    /** The dirty file of value 0; committing the edit makes it the entry's clean file. */
    public File getFile() throws IOException {
        synchronized (cache) {
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                written[0] = true;
            }
            cache.directory.mkdirs();
            return entry.dirtyFiles[0];
        }
    }

    /** Drops the edit and its dirty files. */
    public void abort() throws IOException {
        LruDiskCache.completeEdit(cache, this, false);
    }
}
