/*
 * Holds the command list screen's views, each looked up once by id in an inflated
 * activity_command_list root, so the activity reads fields instead of searching the tree on each
 * use. inflate builds the root with no parent, and the constructor fills every field from it.
 */
package generated;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

/**
 * Views of activity_command_list: the toolbar's back arrow, title and favourites button, the list
 * and its empty view.
 */
public final class ActivityCommandListBinding {
    public final View root;
    public final AppCompatButton btnFavorites;
    public final ShapeableImageView ivBackPress;
    public final CircularRevealLinearLayout emptyView;
    public final RecyclerView commandList;
    public final MaterialTextView tvTitle;

    public ActivityCommandListBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks an id, and nothing here checks for that,
        // so a missing view only shows up when its field is first used.
        this.btnFavorites = root.findViewById(R.id.btnFavorites);
        this.ivBackPress = root.findViewById(R.id.ivBackPress);
        this.emptyView = root.findViewById(R.id.llEmptyView);
        this.commandList = root.findViewById(R.id.rvCommandList);
        this.tvTitle = root.findViewById(R.id.tvTitle);
    }

    public static ActivityCommandListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's own layout params are not resolved
        // here; whoever shows the root attaches it.
        return new ActivityCommandListBinding(inflater.inflate(R.layout.activity_command_list, null, false));
    }
}
