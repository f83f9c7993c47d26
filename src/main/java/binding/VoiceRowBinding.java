package binding;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

/**
 * One saved-text row (item_voice_text): the card, its text and its delete word.
 */
public final class VoiceRowBinding {
    public final CardView root;
    public final MaterialTextView commandText;
    public final MaterialTextView deleteIcon;

    public VoiceRowBinding(CardView root, MaterialTextView commandText, MaterialTextView deleteIcon) {
        this.root = root;
        this.commandText = commandText;
        this.deleteIcon = deleteIcon;
    }
}
