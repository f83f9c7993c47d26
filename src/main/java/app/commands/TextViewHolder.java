/*
 * Holds a SetupItem grid row for ItemAdapter. Its binding is assigned right after construction and
 * is null before that.
 */
package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ItemGridBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public ItemGridBinding binding;

    public TextViewHolder(View view) {
        super(view);
    }
}
