package binding;

import android.view.View;

/**
 * One saved-text row (item_voice_text): the card, its text and its delete word.
 */
public final class VoiceRowBinding {
    public final View root;
    public final View commandText;
    public final View deleteIcon;

    public VoiceRowBinding(View root, View commandText, View deleteIcon) {
        this.root = root;
        this.commandText = commandText;
        this.deleteIcon = deleteIcon;
    }
}
