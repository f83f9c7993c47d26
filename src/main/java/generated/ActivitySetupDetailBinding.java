/*
 * Holds the nine views of the setup detail screen. It has no inflate or lookup of its own: the
 * caller finds each view and hands it to the constructor, which stores the views in parameter
 * order.
 */
package generated;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_setup_detail, in the order SetupDetailActivity passes them.
 */
public final class ActivitySetupDetailBinding {
    public final CircularRevealRelativeLayout root;
    public final CircularRevealFrameLayout bannerLayout;
    public final AppCompatButton btnStart;
    public final ShapeableImageView ivBackPress;
    public final CircularRevealRelativeLayout rlBottomView;
    public final CircularRevealRelativeLayout rlToolbar;
    public final RecyclerView rvSetupDetails;
    public final MaterialTextView tvText;
    public final MaterialTextView tvTitle;

    /**
     * Several parameters share a type: three CircularRevealRelativeLayout and two
     * MaterialTextView. Swapping rlBottomView with rlToolbar, or tvText with tvTitle, still
     * compiles, so the argument order alone keeps them apart.
     */
    public ActivitySetupDetailBinding(CircularRevealRelativeLayout root, CircularRevealFrameLayout bannerLayout,
            AppCompatButton btnStart, ShapeableImageView ivBackPress, CircularRevealRelativeLayout rlBottomView,
            CircularRevealRelativeLayout rlToolbar, RecyclerView rvSetupDetails, MaterialTextView tvText,
            MaterialTextView tvTitle) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.btnStart = btnStart;
        this.ivBackPress = ivBackPress;
        this.rlBottomView = rlBottomView;
        this.rlToolbar = rlToolbar;
        this.rvSetupDetails = rvSetupDetails;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }
}
