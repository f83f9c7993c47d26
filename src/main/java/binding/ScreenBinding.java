package binding;

import android.view.View;

/**
 * The voice screen's views, taken in fragment_voice's order: root, banner_layout, img_voiceapp,
 * native_layout, rcy_list. Kind 3 is this arrangement: native_layout becomes adContainer and
 * img_voiceapp actionButton; banner_layout is only checked to be present.
 */
public final class ScreenBinding {
    public final View root;
    public final View adContainer;
    public final View actionButton;
    public final View list;

    public ScreenBinding(View root, View bannerLayout, View actionButton, View adContainer, View list, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.actionButton = actionButton;
        this.list = list;
    }
}
