// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent: builds the default remote config.
package v8;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class i_2 {
    private final Context context;
    private b_2 defaultConfig;

    public i_2(Context context) {
        this.context = context;
    }

    /** getDefault: the remote config of the default namespace, made once. */
    public synchronized b_2 c() {
        if (defaultConfig == null) {
            Executor executor = backgroundExecutor();
            ConfigMetadataClient metadata = new ConfigMetadataClient(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
            ConfigCacheClient fetched = new ConfigCacheClient();
            ConfigCacheClient activated = new ConfigCacheClient();
            ConfigFetchHandler fetchHandler = new ConfigFetchHandler(context, executor, fetched, metadata);
            defaultConfig = new b_2(executor, fetchHandler, fetched, activated, metadata);
        }
        return defaultConfig;
    }

    private static ExecutorService backgroundExecutor() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "remote-config");
                thread.setDaemon(true);
                return thread;
            }
        });
    }
}
