// Stand-in for the remote config's fetch handler (w8.f_2). The remote-config server cannot be had: a fetch
// reads the values from assets/remote_config.json, shipped with the app.
package w8;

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

public class f_2 {
    /** Default minimum fetch interval in seconds (12 hours). */
    public static final long i = TimeUnit.HOURS.toSeconds(12);
    /** Read by Init; the stand-in fetches from a file and keeps no backoff table. */
    public static final int[] j = {};
    /** The asset that stands for the server; a fetch fails when it cannot be read. */
    public static String configAsset = "remote_config.json";

    private final Context context;
    public final Executor c;
    public final ConfigCache e;
    public final i_2 g;
    public final Map<String, String> h = new HashMap<>();

    public f_2(Context context, Executor executor, ConfigCache fetchedConfigs, i_2 metadata) {
        this.context = context;
        this.c = executor;
        this.e = fetchedConfigs;
        this.g = metadata;
    }

    /**
     * Answers from the cache while the last fetch is younger than the interval; otherwise fetches and
     * caches the values.
     */
    public Task fetch(Task cachedConfigs, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        if (cachedConfigs.isSuccessful() && cachedConfigs.getResult() != null
                && now < g.lastFetchTime() + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return cachedConfigs;
        }
        Map<String, String> values;
        try {
            values = fetchFromServer(headers);
        } catch (IOException | JSONException ex) {
            return TaskImpl.forException(ex);
        }
        g.setSuccessfulFetch(now);
        return e.put(values);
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
