// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent: builds the default remote config.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /** getDefault: the remote config of the default namespace, made once. */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) {
            Executor executor = backgroundExecutor();
            ConfigMetadataClient metadata = new ConfigMetadataClient(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
            // Both caches live only in memory, so fetched and activated values are lost when the
            // process ends. The real component backs each cache with a file.
            ConfigCacheClient fetched = new ConfigCacheClient();
            ConfigCacheClient activated = new ConfigCacheClient();
            ConfigFetchHandler fetchHandler = new ConfigFetchHandler(context, executor, fetched, metadata);
            defaultConfig = new FirebaseRemoteConfig(executor, fetchHandler, fetched, activated, metadata);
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
