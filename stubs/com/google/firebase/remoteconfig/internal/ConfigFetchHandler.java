// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler. The remote-config
// server cannot be had: a fetch reads the values from assets/remote_config.json, shipped with the app.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class ConfigFetchHandler {
    /** Default minimum fetch interval in seconds (12 hours). */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);
    /** The asset that stands for the server; a fetch fails when it cannot be read. */
    public static String configAsset = "remote_config.json";

    private final Context context;
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Context context, Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient frcMetadata) {
        this.context = context;
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
    }

    /**
     * Answers from the cache while the last fetch is younger than the interval; otherwise fetches and
     * caches the values.
     */
    public Task fetch(Task cachedConfigs, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        if (cachedConfigs.isSuccessful() && cachedConfigs.getResult() != null
                && now < frcMetadata.lastFetchTime() + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return cachedConfigs;
        }
        Map<String, String> values;
        try {
            values = fetchFromServer(headers);
        } catch (IOException | JSONException ex) {
            return TaskImpl.forException(ex);
        }
        frcMetadata.setSuccessfulFetch(now);
        return fetchedConfigsCache.put(values);
    }

    /** The headers would go with a server request; the shipped file takes none. */
    private Map<String, String> fetchFromServer(Map<String, String> headers) throws IOException, JSONException {
        InputStream in = context.getAssets().open(configAsset);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        JSONObject entries = new JSONObject(bytes.toString("UTF-8"));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, entries.getString(key));
        }
        return values;
    }
}
