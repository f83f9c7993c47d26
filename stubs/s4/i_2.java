// Stand-in for the ConfigFetchHandler.fetch continuation that fetches unless the cache is fresh.
package s4;

import java.util.Map;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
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
    public Task then(Task cachedConfigs) {
        return fetchHandler.fetch(cachedConfigs, minimumFetchIntervalInSeconds, headers);
    }
}
