// Stand-in for the ConfigFetchHandler.fetch continuation that fetches unless the cache is fresh.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FetchIfCacheExpiredContinuation implements Continuation {
    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task then(Task cachedConfigs) {
        return fetchHandler.fetch(cachedConfigs, minimumFetchIntervalInSeconds, headers);
    }
}
