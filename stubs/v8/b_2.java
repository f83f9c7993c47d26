// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: fetched and activated values, getString.
package v8;

import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class b_2 {
    public final Executor b;
    public final ConfigFetchHandler e;
    final ConfigCacheClient fetched;
    final ConfigCacheClient activated;
    public final ConfigMetadataClient metadata;

    b_2(Executor executor, ConfigFetchHandler fetchHandler, ConfigCacheClient fetched, ConfigCacheClient activated, ConfigMetadataClient metadata) {
        this.b = executor;
        this.e = fetchHandler;
        this.fetched = fetched;
        this.activated = activated;
        this.metadata = metadata;
    }

    /** getString: the activated value, or "" when the key has none. */
    public String a(String key) {
        Map<String, String> values = activated.current();
        String value = values == null ? null : values.get(key);
        return value == null ? "" : value;
    }

    /** activate: makes the last fetched values the active ones; true when there were new values. */
    public Task activate() {
        Map<String, String> values = fetched.current();
        if (values == null) {
            return TaskImpl.forResult(false);
        }
        activated.put(values);
        fetched.clear();
        return TaskImpl.forResult(true);
    }
}
