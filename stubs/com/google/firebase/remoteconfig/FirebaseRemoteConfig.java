// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: fetched and activated values, getString.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class FirebaseRemoteConfig {
    public final Executor executor;
    public final ConfigFetchHandler fetchHandler;
    final ConfigCacheClient fetchedConfigsCache;
    final ConfigCacheClient activatedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    FirebaseRemoteConfig(Executor executor, ConfigFetchHandler fetchHandler, ConfigCacheClient fetchedConfigsCache,
            ConfigCacheClient activatedConfigsCache, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.fetchHandler = fetchHandler;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.activatedConfigsCache = activatedConfigsCache;
        this.frcMetadata = frcMetadata;
    }

    /** getString: the activated value, or "" when the key has none. */
    public String getString(String key) {
        Map<String, String> values = activatedConfigsCache.current();
        // No in-app defaults are consulted here. The real getString falls back to values set with
        // setDefaultsAsync before returning "".
        String value = values == null ? null : values.get(key);
        return value == null ? "" : value;
    }

    /** activate: makes the last fetched values the active ones; true when there were new values. */
    public Task activate() {
        // Unlike the real activate, which runs on the executor and also gives false when the
        // fetched values are no newer than the active ones, this one finishes synchronously and
        // only checks whether any fetched values exist.
        Map<String, String> values = fetchedConfigsCache.current();
        if (values == null) {
            return TaskImpl.forResult(false);
        }
        activatedConfigsCache.put(values);
        fetchedConfigsCache.clear();
        return TaskImpl.forResult(true);
    }
}
