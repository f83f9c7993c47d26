package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.VoiceRowBinding;

/**
 * Holder for one DeleteDialogHost row. binding is assigned after construction.
 */
public final class ItemBinding extends RecyclerView.ViewHolder {
    public VoiceRowBinding binding;

    public ItemBinding(View view) {
        super(view);
    }
}
