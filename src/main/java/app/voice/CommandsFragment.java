/*
 * Shows a four-column grid of voice commands loaded from the commands.json asset, with a banner ad
 * above it. onCreateView reads the asset as UTF-8 text through loadJSONFromAsset, parses it into a
 * JSONArray and turns each object into a CommandItem. It then wraps an ItemAdapter in an
 * AdmobNativeAdAdapter with an ad interval of 12. GridSpanLookup with kind 0 casts back to this
 * class to read the adapter, so the adapter is built before the lookup is attached.
 */
package app.voice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.commands.ItemAdapter;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdmobNativeAdAdapter;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import layout.FragmentGridBinding;

import model.CommandItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandsFragment extends Fragment {
    public FragmentGridBinding binding;
    public AdmobNativeAdAdapter adapter;
    public final ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = FragmentGridBinding.inflate(layoutInflater, viewGroup);

        AdsGlob.banner_call(getActivity(), (CircularRevealFrameLayout) this.binding.bannerLayout);
        String json = loadJSONFromAsset(getActivity());
        JSONArray array = null;
        // A read failure yields null and a malformed document leaves array null; either way the
        // loop below is skipped and the grid starts empty, with no error shown.
        if (json != null) {
            try {
                array = new JSONArray(json);
            } catch (JSONException e) {
            }
        }
        ArrayList items = this.items;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Both keys are required: if "display_name" or "image" is missing, getString
                    // throws and only that entry is dropped.
                    String displayName = jsonObject.getString("display_name");
                    String image = jsonObject.getString("image");
                    CommandItem commandModel = new CommandItem();
                    commandModel.displayName = displayName;
                    commandModel.imagePath = image;
                    items.add(commandModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The four columns match the span of 4 that GridSpanLookup gives ad rows for kind 0, so an
        // ad row covers the whole width.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        this.adapter = AdmobNativeAdAdapter.Builder.with(getActivity(), (new ItemAdapter(requireActivity(), items, 0))).adItemInterval(12).build();
        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(0, this));
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(gridLayoutManager);
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        return (CircularRevealRelativeLayout) this.binding.root;
    }


    /**
     * Returns the whole asset as a UTF-8 string, or null if opening or reading it throws
     * IOException.
     */
    public final String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream stream = context.getAssets().open("commands.json");
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
            return json;
        } catch (IOException e) {
            e.printStackTrace();
            return json;
        }
    }
}
