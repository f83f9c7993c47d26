package bindings;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one command row: the CardView root, its icon (the favourite star in item_command_list,
 * the delete icon in item_favorite_list) and the command text.
 */
public final class CommandItemBinding {
    public final CardView root;
    public final ShapeableImageView favoriteIcon;
    public final MaterialTextView commandName;

    // The int names the layout (0 item_command_list, 1 item_favorite_list); it is not kept.
    public CommandItemBinding(CardView root, ShapeableImageView favoriteIcon, MaterialTextView commandName, int variant) {
        this.root = root;
        this.favoriteIcon = favoriteIcon;
        this.commandName = commandName;
    }
}
