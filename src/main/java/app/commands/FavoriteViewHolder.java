package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CommandItemBinding;

/**
 * Holder for CommandListAdapter's favorites mode. binding is assigned after construction.
 */
public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public CommandItemBinding binding;

    public FavoriteViewHolder(View view) {
        super(view);
    }
}
