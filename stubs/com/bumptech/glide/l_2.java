// Stand-in for the disk LRU cache editor that the short name com.bumptech.glide.l_2 stands for (shared/NAMES.md).
package com.bumptech.glide;

import app.util.Entry;
import app.util.LruDiskCache;

import java.io.File;
import java.io.IOException;

/**
 * The editor of one entry of the project's own app.util.LruDiskCache, under the name its callers
 * use: b() the file to write, a() abort, r set once the edit is committed, u its cache.
 */
public final class l_2 {
    public final LruDiskCache u;
    public final Entry entry;
    /** Which values a new entry has been given a file for; null when the entry already exists. */
    public final boolean[] written;
    public boolean r;

    public l_2(LruDiskCache cache, Entry entry) {
        this.u = cache;
        this.entry = entry;
        this.written = entry.readable ? null : new boolean[cache.valueCount];
    }

    /** The dirty file of value 0; committing the edit makes it the entry's clean file. */
    public File b() throws IOException {
        synchronized (u) {
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                written[0] = true;
            }
            u.directory.mkdirs();
            return entry.dirtyFiles[0];
        }
    }

    /** Drops the edit and its dirty files. */
    public void a() throws IOException {
        LruDiskCache.completeEdit(u, this, false);
    }
}
