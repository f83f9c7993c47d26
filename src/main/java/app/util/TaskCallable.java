/*
 * Runs one of several background jobs picked by type, casting target to whatever that job needs.
 * Type 0 trims an LruDiskCache and rebuilds its journal when required. Type 2 resolves a Uri
 * through AdsServices, type 3 returns a gb built from the source's context and version, and type 4
 * returns view signals. Every other type wraps the runtime's environment in an
 * AnalyticsEnvironment.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import app.adsinternal.AdsLoaderSource;
import app.adsinternal.AdsServices;
import app.adsutil.AdsUtils;
import app.adsutil.ClientData;
import app.analytics.AnalyticsEnvironment;
import app.analytics.AnalyticsRuntime;
import app.signals.ViewSignalsSource;

import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.gb;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * A Callable implementation selector, which select task to execute as operation
 * depending on current type.
 */

public final class TaskCallable implements Callable {
   public final int type;
   public final Object target ;


    public TaskCallable(int type, Object target) {

        this.type = type ;
        this.target = target ;
    }

    @Override
    public final Object call() throws IOException {

        switch (type) {

            case 0:
                // Holding the cache's monitor keeps this cleanup from interleaving with other code
                // synchronized on the same cache. With a null journalWriter the job returns at
                // once without trimming.
                synchronized (target) {
                    if (((LruDiskCache)target).journalWriter == null) {
                        return null;
                    }

                    ((LruDiskCache)target).trimToSize();
                    // The redundant-operation count is reset only after a rebuild, so the next
                    // check starts from the fresh journal.
                    if (((LruDiskCache)target).journalRebuildRequired()) {
                        ((LruDiskCache)target).rebuildJournal();
                        ((LruDiskCache)target).redundantOpCount = 0;
                    }
                    return null;
                }
            case 2:
                ClientData clientData = AdsUtils.clientData;
                return AdsServices.instance.utils.resolveUri((Uri) target);

            case 3:
                AdsLoaderSource source = (AdsLoaderSource)target;
                String str = source.info.version;
                Context context = source.context;
                fb.t(context, false);
                return new gb(new fb(context, str, false));

            case 4:
                ViewSignalsSource signalsSource = (ViewSignalsSource)target;
                return signalsSource.getViewSignals();

            // Type 1 and any type not listed land here, so their target must be an
            // AnalyticsRuntime.
            default:

                return new AnalyticsEnvironment(((AnalyticsRuntime) target).environment);
        }


    }
}
