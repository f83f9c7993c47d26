/*
 * Each row shows the text field of the TraslatorListTable at its position in items.
 * onCreateViewHolder inflates the row, checks that both child views exist and attaches a
 * VoiceRowBinding. onBindViewHolder then fills the text and sets the row's two click listeners.
 * The adapter passes itself to every listener it creates, so they share its activity, items, tts
 * and dialog.
 */
package app.commands;

import android.app.Activity;
import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.traslatorDb.TraslatorListTable;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import binding.VoiceRowBinding;

/**
 * Lists the saved texts (TraslatorListTable rows) of the voice screen. Tapping a row speaks it;
 * its delete word opens the delete dialog, which this adapter keeps in dialog.
 */
public final class VoiceTextAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List items;
    public TextToSpeech tts;
    public Dialog dialog;

    public VoiceTextAdapter(Activity activity, List list) {
        this.activity = activity;
        this.items = list;
        // One TextToSpeech is made per adapter, bound to the activity, and the adapter is handed
        // to its init listener.
        this.tts = new TextToSpeech(activity, new LanguageInitListener(this));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns only VoiceTextViewHolder.
        VoiceTextViewHolder viewHolder = (VoiceTextViewHolder) holder;
        ((MaterialTextView) viewHolder.binding.commandText).setText(((TraslatorListTable) this.items.get(i)).text);
        viewHolder.itemView.setOnClickListener(new SpeakClickListener(this, viewHolder, 1));
        // The delete listener keeps the position i from this bind, not the holder.
        viewHolder.binding.deleteIcon.setOnClickListener(new DeleteClickListener(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_voice_text, viewGroup, false);
        // missingId follows the child being checked, so the exception names the first absent view:
        // if tv_voice_delete is found but tv_voice_text is not, it names tv_voice_text.
        int missingId = R.id.tv_voice_delete;
        MaterialTextView deleteView = ViewBindings.findChildViewById(view, R.id.tv_voice_delete);
        if (deleteView != null) {
            missingId = R.id.tv_voice_text;
            MaterialTextView textView = ViewBindings.findChildViewById(view, R.id.tv_voice_text);
            if (textView != null) {
                // The layout's root must be a CardView, or this cast throws ClassCastException.
                CardView cardView = (CardView) view;
                VoiceTextViewHolder viewHolder = new VoiceTextViewHolder(cardView);
                viewHolder.binding = new VoiceRowBinding(cardView, textView, deleteView);
                return viewHolder;
            }
        }
        // Reached only when one of the two child views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
