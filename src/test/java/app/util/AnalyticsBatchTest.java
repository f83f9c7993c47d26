/*
 * Tests DiskLruCacheWrapper in two uses under Robolectric. First, it builds a batch of analytics
 * events that must lie within one hour of each other and stay under a size limit. Second, it
 * clears stored preference keys and records when that happened.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.AnalyticsStore;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBatchTest {
    /**
     * One hour in milliseconds; the event times below are built from it.
     */
    private static final long HOUR = 3_600_000L;

    private static AnalyticsEvent event(long time, int valueLength) {
        return new AnalyticsEvent("e", time, Collections.singletonMap("v", "x".repeat(valueLength)));
    }

    @Test
    public void batchKeepsOneHourWithinTheSizeLimit() {
        AnalyticsService service = new AnalyticsService(RuntimeEnvironment.getApplication());
        service.initialize();
        DiskLruCacheWrapper batch = new DiskLruCacheWrapper(service);

        // Event 1 sets the window at 5h. Event 2, at 6h, is a full hour later and is refused.
        // Event 3 falls inside the hour, but its 40000 characters on top of 30000 exceed the size
        // limit. Event 4, at 6h-1, fits both limits, so only ids 1 and 4 reach payload.
        assertTrue(batch.addEvent(1, event(5 * HOUR, 30000)));
        assertFalse(batch.addEvent(2, event(6 * HOUR, 10)));
        assertFalse(batch.addEvent(3, event(5 * HOUR + 1, 40000)));
        assertTrue(batch.addEvent(4, event(6 * HOUR - 1, 30000)));

        assertEquals(Arrays.asList(1L, 4L), batch.payload);
    }

    @Test
    public void markClearedRemovesKeysAndStampsTime() {
        AnalyticsStore store = new AnalyticsStore(RuntimeEnvironment.getApplication());
        store.ensureInitialized();
        SharedPreferences prefs = store.getPreferences();
        prefs.edit().putString("events", "x").putString("count", "y").commit();
        DiskLruCacheWrapper batch = new DiskLruCacheWrapper(store);
        // Here these fields hold preference keys: the two that markCleared removes and the one it
        // stamps with the time.
        batch.payload = "events";
        batch.store = "count";
        batch.keyProvider = "cleared";

        batch.markCleared();

        assertFalse(prefs.contains("events") || prefs.contains("count"));
        assertTrue(prefs.getLong("cleared", 0) > 0);
    }
}
