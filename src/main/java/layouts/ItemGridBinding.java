/*
 * Binds one grid tile. inflate builds item_grid using the parent for layout params but leaves
 * attaching to the caller. It then requires the thumbnail and its title and fails at once if
 * either is absent.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

/**
 * Views of item_grid, one tile of a grid: its root, the thumbnail and the name under it.
 */
public final class ItemGridBinding {
    public final View root;
    public final View image;
    public final View title;

    public ItemGridBinding(View root, View image, View title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    public static ItemGridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_grid, parent, false);
        int id = R.id.ivThumb;
        View image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.tvThumbTitle;
            View title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new ItemGridBinding(view, image, title);
            }
        }
        // Reached when either lookup returned null; id still holds the one that failed, so the
        // message names ivThumb or tvThumbTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
