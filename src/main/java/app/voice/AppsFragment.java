/*
 * Builds a three-column grid of setup items read from a JSON asset, with a banner ad above it.
 * onCreateView inflates the binding, starts the banner, turns each JSON object into a SetupItem
 * appended to the items field, then wraps an ItemAdapter in an AdmobNativeAdAdapter with an ad
 * interval of 9. GridSpanLookup reads the adapter field back through this fragment, so the adapter
 * is assigned before the lookup is attached.
 */
package app.voice;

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

import java.util.ArrayList;

import layout.FragmentGridBinding;

import model.SetupItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.JsonAssets;

public class AppsFragment extends Fragment {
    public FragmentGridBinding binding;
    public AdmobNativeAdAdapter adapter;
    /**
     * Raw list handed to ItemAdapter; onCreateView fills it from the parsed JSON entries.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = FragmentGridBinding.inflate(layoutInflater, viewGroup);
        AdsGlob.banner_call(getActivity(), (CircularRevealFrameLayout) this.binding.bannerLayout);
        JSONArray array = JsonAssets.loadSetupItems(getActivity());
        ArrayList items = this.items;
        // A null array skips the loop, so the grid is built over an empty list.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String icon = jsonObject.getString("icon");
                    String title = jsonObject.getString("title");
                    SetupItem setupModel = new SetupItem();
                    setupModel.imagePath = icon;
                    setupModel.title = title;
                    items.add(setupModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Three columns, matching the span of 3 that GridSpanLookup returns for ad rows in this
        // fragment so they fill the full width.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        this.adapter = AdmobNativeAdAdapter.Builder.with(getActivity(), (new ItemAdapter(requireActivity(), items, 1))).adItemInterval(9).build();
        // Kind 1 is not 0, so the lookup takes its AppsFragment branch and casts this fragment to
        // read its adapter.
        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(1,this));
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(gridLayoutManager);
        return (CircularRevealRelativeLayout) this.binding.root;
    }

}
