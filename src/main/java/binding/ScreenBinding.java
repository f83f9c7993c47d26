package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The voice screen's views, taken in fragment_voice's order: root, banner_layout, img_voiceapp,
 * native_layout, rcy_list. Kind 3 is this arrangement: native_layout becomes adContainer and
 * img_voiceapp actionButton; banner_layout is only checked to be present.
 */
public final class ScreenBinding {
    public final CircularRevealRelativeLayout root;
    public final CircularRevealFrameLayout adContainer;
    public final ShapeableImageView actionButton;
    public final RecyclerView list;

    public ScreenBinding(CircularRevealRelativeLayout root, View bannerLayout, ShapeableImageView actionButton, CircularRevealFrameLayout adContainer, RecyclerView list, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.actionButton = actionButton;
        this.list = list;
    }
}
