package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LayoutBinding;

/**
 * Holder for ItemAdapter setup rows. binding is assigned after construction.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public LayoutBinding binding;

    public TextViewHolder(View view) {
        super(view);
    }
}
