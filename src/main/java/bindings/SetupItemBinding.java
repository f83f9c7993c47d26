package bindings;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one item_setup_list row: the CardView root and its tvStepName text.
 */
public final class SetupItemBinding {
    public final CardView root;
    public final TextView textView;

    // The int names the layout variant; item_setup_list is the only one, so it is not kept.
    public SetupItemBinding(CardView root, int variant, TextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
