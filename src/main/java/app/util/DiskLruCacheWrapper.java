/*
 * Serves as a disk cache for encoded files, and in other instances batches analytics events or
 * resets stored preference values. For files, get and put turn the CacheKey into a safe string key
 * and lazily open the LruDiskCache on first use. put first takes a per-key lock shared with other
 * writers, skips keys already stored, encodes into the editor's file and commits only when
 * encoding succeeds. addEvent builds up events and their ids until the hour, the byte limit or the
 * count limit stops it.
 */
package app.util;

import android.content.SharedPreferences;
import android.util.Log;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsFlags;
import app.analytics.AnalyticsService;
import app.analytics.AnalyticsStore;
import app.core.LockPool;
import app.diskcache.CacheStore;
import app.diskcache.DiskCacheWriteLocker;
import app.diskcache.SafeKeyGenerator;
import app.diskcache.WriteLock;
import app.engine.DataCacheWriter;
import app.loading.CacheKey;
import app.loading.DataEncoder;
import app.loading.EncodeOptions;
import app.timing.WallClock;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

/**
 * The fields change role with the method used. For get/put, diskCache holds the LruDiskCache,
 * payload its directory, currentSize its size limit and store the per-key lock registry. For
 * addEvent, diskCache is an AnalyticsService, and store and payload are lists. For markCleared,
 * payload, store and keyProvider are preference keys. One instance can serve only one of these
 * roles.
 */
public final class DiskLruCacheWrapper implements CacheStore {
    public Object diskCache ;
    /**
     * In the addEvent role this is the running size of accepted events. It starts at 0 and is
     * raised only when an event is accepted.
     */
    public long currentSize;
    public Object keyProvider;
    public Object store ;
    public Serializable payload;

     public DiskLruCacheWrapper() {

    }

    public DiskLruCacheWrapper(AnalyticsService service) {

        this.diskCache = service ;
    }

    /**
     * Synchronized so that concurrent first calls open the cache only once. payload and
     * currentSize must be set before the first call, and afterwards the same opened cache is
     * returned.
     */
    public final synchronized LruDiskCache getDiskCache() throws IOException {
        if ((LruDiskCache)diskCache == null) {
            diskCache = LruDiskCache
                    .open((File)payload,currentSize);
        }
        return (LruDiskCache)diskCache;
    }

    public final void setKeyProvider(SafeKeyGenerator provider) {
          this.keyProvider= provider;
      }


    /**
     * Returns false both when the event is refused and when it is accepted but fills the batch, so
     * false alone does not tell whether the event was stored.
     */
    public final boolean addEvent(long eventId, AnalyticsEvent event) {
        if ((List)store == null) {
            store = new ArrayList();
        }
        if ((List)payload == null) {
            payload = new ArrayList();
        }
        // Both timestamps are compared after integer division by 3,600,000, so 0 and 3,599,999
        // match but 3,600,000 does not. An empty list accepts any event.
        if (!((List)store).isEmpty() && ((AnalyticsEvent)((List)store).get(0)).timestamp() / 1000 / 60 / 60 != event.timestamp() / 1000 / 60 / 60) return false;
        // Example: with maxBatchSize 1000 and currentSize 900, an event of size 100 gives 1000.
        // That is not below the limit, so the event is refused and nothing is recorded. A limit of
        // 0 or less refuses every event of non-negative size.
        long newSize = this.currentSize + event.size();
        ((AnalyticsService)this.diskCache).verifyConfig();
        int min = Math.max(0, ((Integer) AnalyticsFlags.maxBatchSize.get(null)).intValue());
        if (newSize >= min) {
            return false;
        } this.currentSize = newSize;
        ((List)store).add(event);
        ((List)payload).add(eventId);
        int size = ((List)store).size();
        ((AnalyticsService)this.diskCache).verifyConfig();
        // The count limit is at least 1. With a limit of 3, the third accepted event makes size 3
        // and returns false, although it was stored.
        int min2 = Math.max(1, ((Integer) AnalyticsFlags.maxBatchCount.get(null)).intValue());
        return size < min2;
    }

    public final void markCleared() {
        // Uses payload, store and keyProvider as preference keys. The getClass() call on the clock
        // only throws if the clock is null, and the time itself comes from
        // System.currentTimeMillis.
        AnalyticsStore analyticsStore = (AnalyticsStore)diskCache; analyticsStore.ensureInitialized();
        ((WallClock) analyticsStore.getClock()).getClass();
        long str = System.currentTimeMillis();
        SharedPreferences.Editor remove = analyticsStore.getPreferences().edit();
        String s = (String)payload;
        remove.remove(s);
        s = (String)store;
        remove.remove(s);
        s = (String)keyProvider;
        remove.putLong(s, str);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        remove.apply();
    }
    @Override
    public final File get(CacheKey key) {
        // Returns null when the key has no entry or when opening or reading the cache throws
        // IOException. Otherwise it returns the first file held in the returned value's store
        // array.
        String safeKey = ((SafeKeyGenerator)this.keyProvider).getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
            Objects.toString(key);
        }
        File result = null;
        try {
            DiskLruCacheWrapper value = this.getDiskCache().get(safeKey);
            if (value != null) {
                result = ((File[])value.store)[0];
            }
        } catch (IOException ignored) {
        }
        return result;
    }

    @Override
    public final void put(CacheKey key, DataCacheWriter writer) {
        String safeKey = ((SafeKeyGenerator)this.keyProvider).getSafeKey(key);
        DiskCacheWriteLocker writeLocker = (DiskCacheWriteLocker)this.store;
        WriteLock entry;
        // The per-key map is guarded by the locker's monitor. An entry is reused from the pool's
        // queue before a new one is made, and holders is raised before the lock is taken.
        synchronized(writeLocker) {
            entry = (WriteLock)writeLocker.locks.get(safeKey);
            if (entry == null) {
                LockPool pool = writeLocker.writeLockPool;
                synchronized((Queue)pool.locks) {
                    entry = (WriteLock)((Queue)pool.locks).poll();
                }
                if (entry == null) {
                    entry = new WriteLock();
                }
                writeLocker.locks.put(safeKey, entry);
            }
            entry.holders++;
        }
        // Locking outside the map monitor means threads waiting on one key do not block lookups
        // for other keys.
        entry.lock.lock();

        try {
            if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
                Objects.toString(key);
            }

            try {
                LruDiskCache cache = this.getDiskCache();
                DiskLruCacheWrapper value = cache.get(safeKey);
                // An existing value means the key is already stored, so the write is skipped.
                if (value == null) {
                    CacheEditor editor = cache.edit(safeKey);
                    // A null editor is treated as a second simultaneous put for the same key.
                    if (editor == null) {
                        throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                    }

                    try {
                        File file = editor.getFile();
                        if (((DataEncoder)writer.encoder).encode(writer.data, file, (EncodeOptions)writer.options)) {
                            // The commit happens only when encode reports success. Setting committed
                            // keeps the finally block below from running abort().
                            LruDiskCache.completeEdit(editor.cache, editor, true);
                            editor.committed = true;
                        }
                    } finally {
                        // A failed encode, or an exception from encode or the commit, leaves
                        // committed false, so the edit is aborted. Errors from abort are
                        // swallowed.
                        if (!editor.committed) {
                            try {
                                editor.abort();
                            } catch (IOException ignored) {
                            }
                        }

                    }
                }
            } catch (IOException ignored) {
            }
        } finally {
            // Pairs with the holders increment above and runs whether the write succeeded, was
            // skipped or threw.
            writeLocker.release(safeKey);
        }
    }
}
