/*
 * Holds one mode-0 command row. CommandListAdapter.onCreateViewHolder sets binding right after
 * construction, so binding is null before then.
 */
package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CommandItemBinding;

public final class CommandViewHolder extends RecyclerView.ViewHolder {
    public CommandItemBinding binding;

    public CommandViewHolder(View view) {
        super(view);
    }
}
