package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

/**
 * Views of fragment_grid, the screen of a tile grid: its root, the banner's container and the grid.
 */
public final class FragmentGridBinding {
    public final CircularRevealRelativeLayout root;
    public final CircularRevealFrameLayout bannerLayout;
    public final RecyclerView recyclerView;

    public FragmentGridBinding(CircularRevealRelativeLayout root, CircularRevealFrameLayout bannerLayout, RecyclerView recyclerView) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentGridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_grid, parent, false);
        int id = R.id.banner_layout;
        CircularRevealFrameLayout bannerLayout = ViewBindings.findChildViewById(view, id);
        if (bannerLayout != null) {
            id = R.id.rvGrid;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new FragmentGridBinding((CircularRevealRelativeLayout) view, bannerLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
