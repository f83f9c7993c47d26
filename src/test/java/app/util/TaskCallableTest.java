/*
 * Checks that TaskCallable dispatches on its first argument. For kinds 1 to 4 it calls its target
 * and returns what that target computes.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import app.adsinternal.AdsLoaderSource;
import app.adsutil.ClientData;
import app.analytics.AnalyticsEnvironment;
import app.analytics.AnalyticsRuntime;
import app.signals.ViewSignalsSource;
import com.google.android.gms.internal.ads.gb;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachTypeReturnsWhatItsTargetComputes() throws Exception {
        // Kind 2 normalizes the Uri: the upper-case scheme comes back lower-case.
        assertEquals(Uri.parse("https://example.com/a"),
                new TaskCallable(2, Uri.parse("HTTPS://example.com/a")).call());

        gb signals = (gb) new TaskCallable(3, new AdsLoaderSource(context, new ClientData("23.0"))).call();
        assertEquals("23.0", signals.client.version);

        View view = new View(context);
        view.setVisibility(View.GONE);
        // A GONE view reports false under "shown".
        Map viewSignals = (Map) new TaskCallable(4, new ViewSignalsSource(view)).call();
        assertEquals(false, viewSignals.get("shown"));

        // Kind 1 returns an environment holding the very context passed in, checked by identity
        // rather than equality.
        AnalyticsEnvironment measurement = (AnalyticsEnvironment) new TaskCallable(1, new AnalyticsRuntime(context)).call();
        assertSame(context, measurement.environment);
    }
}
