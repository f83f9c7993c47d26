// Stand-in for the Google Mobile Ads SDK's executors: BACKGROUND is its background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();

    private SdkExecutors() {
    }
}
