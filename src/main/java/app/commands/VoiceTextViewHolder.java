package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.VoiceRowBinding;

/**
 * Holder for one VoiceTextAdapter row. binding is assigned after construction.
 */
public final class VoiceTextViewHolder extends RecyclerView.ViewHolder {
    public VoiceRowBinding binding;

    public VoiceTextViewHolder(View view) {
        super(view);
    }
}
