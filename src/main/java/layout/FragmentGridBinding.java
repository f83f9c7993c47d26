/*
 * Binds the grid screen. inflate builds fragment_grid against the given parent without attaching
 * it, then requires the banner container and the grid. It returns a binding only when both are
 * found.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

/**
 * Views of fragment_grid, the screen of a tile grid: its root, the banner's container and the grid.
 */
public final class FragmentGridBinding {
    public final View root;
    public final View bannerLayout;
    public final View recyclerView;

    public FragmentGridBinding(View root, View bannerLayout, View recyclerView) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentGridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_grid, parent, false);
        // id is reassigned before each lookup, so a failure names the id last searched. If
        // banner_layout is missing, the message names it and rvGrid is never looked up.
        int id = R.id.banner_layout;
        View bannerLayout = ViewBindings.findChildViewById(view, id);
        if (bannerLayout != null) {
            id = R.id.rvGrid;
            View recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new FragmentGridBinding(view, bannerLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
