/*
 * Tests DiskLruCacheWrapper as a size-bounded file cache in a temporary folder. A key's first
 * successful write is kept and later writes to it are skipped. A failed write leaves no entry,
 * entries survive reopening the folder, and a cleanup task evicts the least recently used entry
 * once the limit is passed.
 */
package app.util;

import static org.junit.Assert.*;

import app.diskcache.DiskCacheWriteLocker;
import app.engine.DataCacheWriter;
import app.loading.CacheKey;
import app.loading.DataEncoder;
import app.loading.EncodeOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private int encodes;

    private static DiskLruCacheWrapper open(File dir, long maxSize) {
        DiskLruCacheWrapper cache = new DiskLruCacheWrapper();
        DiskCacheWriteLocker locks = new DiskCacheWriteLocker();
        cache.payload = dir;
        cache.currentSize = maxSize;
        cache.setKeyProvider(locks);
        cache.store = locks;
        return cache;
    }

    private static CacheKey key(String name) {
        // Keys hash the name's bytes, so the same name finds the same entry, even after a reopen.
        return digest -> digest.update(name.getBytes());
    }

    /**
     * The encoder writes count zero bytes and counts its calls; ok decides whether it reports
     * success, so the file can exist yet count as failed.
     */
    private DataCacheWriter bytes(int count, boolean ok) {
        DataEncoder encoder = (data, file, options) -> {
            encodes++;
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[(Integer) data]);
            } catch (IOException e) {
                return false;
            }
            return ok;
        };
        return new DataCacheWriter(encoder, count, new EncodeOptions());
    }

    @Test
    public void putThenGetAlsoAfterReopen() throws Exception {
        File dir = tmp.newFolder();
        DiskLruCacheWrapper cache = open(dir, 1000);
        cache.put(key("a"), bytes(10, true));
        cache.put(key("a"), bytes(20, true));
        // The second put for "a" finds the entry and skips the encoder, so the file keeps 10
        // bytes, not 20.
        assertEquals(1, encodes);
        cache.put(key("failed"), bytes(5, false));

        assertEquals(10, cache.get(key("a")).length());
        assertNull(cache.get(key("failed")));
        assertNull(cache.get(key("b")));
        assertEquals(10, open(dir, 1000).get(key("a")).length());
    }

    @Test
    public void cleanUpEvictsLeastRecentlyUsed() throws Exception {
        DiskLruCacheWrapper cache = open(tmp.newFolder(), 25);
        cache.put(key("a"), bytes(10, true));
        cache.put(key("b"), bytes(10, true));
        cache.get(key("a"));
        // Three 10-byte entries total 30 against a 25-byte limit. Reading "a" left "b" as the
        // oldest used, so cleanup evicts "b".
        cache.put(key("c"), bytes(10, true));

        new TaskCallable(0, cache.getDiskCache()).call();

        assertNull(cache.get(key("b")));
        assertNotNull(cache.get(key("a")));
        assertNotNull(cache.get(key("c")));
    }
}
