// Stand-in for the ConfigFetchHandler.fetch continuation that fetches unless the cache is fresh.
package s4;

import java.util.Map;

import p6.Continuation;
import p6.h_2;
import w8.f_2;

public class i_2 implements Continuation {
    private final f_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public i_2(f_2 fetchHandler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public h_2 then(h_2 cachedConfigs) {
        return fetchHandler.fetch(cachedConfigs, minimumFetchIntervalInSeconds, headers);
    }
}
