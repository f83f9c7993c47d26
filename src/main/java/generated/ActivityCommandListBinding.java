package generated;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_command_list, in the order CommandListActivity passes them.
 */
public final class ActivityCommandListBinding {
    public final CircularRevealRelativeLayout root;
    public final CircularRevealFrameLayout bannerLayout;
    public final AppCompatButton btnFavorites;
    public final ShapeableImageView ivBackPress;
    public final CircularRevealLinearLayout emptyView;
    public final RecyclerView commandList;
    public final MaterialTextView tvTitle;

    public ActivityCommandListBinding(CircularRevealRelativeLayout root, CircularRevealFrameLayout bannerLayout,
            AppCompatButton btnFavorites, ShapeableImageView ivBackPress, CircularRevealLinearLayout emptyView,
            RecyclerView commandList, MaterialTextView tvTitle) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.btnFavorites = btnFavorites;
        this.ivBackPress = ivBackPress;
        this.emptyView = emptyView;
        this.commandList = commandList;
        this.tvTitle = tvTitle;
    }
}
