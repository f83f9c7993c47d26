/*
 * Holds one setup-step card. SetupStepAdapter sets binding right after construction, so binding is
 * null until then.
 */
package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SetupItemBinding;

public final class SetupStepViewHolder extends RecyclerView.ViewHolder {
    public SetupItemBinding binding;

    public SetupStepViewHolder(View view) {
        super(view);
    }
}
