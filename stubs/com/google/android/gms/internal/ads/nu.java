// Stand-in for the Google Mobile Ads SDK's background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class nu {
    public static final Executor b = Executors.newCachedThreadPool();

    private nu() {
    }
}
