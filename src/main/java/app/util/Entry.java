/*
 * Holds one cache key's state. For each of the cache's valueCount values it keeps a length, a
 * clean file and a temporary file, all in the cache directory, plus the editor currently working
 * on the key.
 */
package app.util;

import java.io.File;

public final class Entry {
    public final String key;

    /** Lengths of this entry's files. */
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public boolean readable;

    public CacheEditor currentEditor;

    public long sequenceNumber;

    public final LruDiskCache cache;

    public Entry(LruDiskCache cache , String key) {

        this.cache = cache;
        this.key = key ;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];

        // Example: key abc with valueCount 2 gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp. Cutting
        // the builder back to the length after the dot lets it be reused for each index.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }


    /**
     * Puts a space before each length, so lengths {5, 12} give " 5 12", and zero values give an
     * empty string.
     */
    public final String lengthsToString() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

}
