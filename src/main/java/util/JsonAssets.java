package util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the setup guides bundled in assets/setup.json. Both the apps grid and the setup detail
 * screen read them here.
 */
public final class JsonAssets {

    /**
     * Returns the guides as a JSONArray, or null if the asset cannot be read or is not a JSON
     * array. The callers treat null as an empty list.
     */
    public static JSONArray loadSetupItems(Context context) {
        try {
            InputStream stream = context.getAssets().open("setup.json");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new JSONArray(new String(buffer, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
