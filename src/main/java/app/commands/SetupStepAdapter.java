/*
 * Lists setup steps as text cards and creates one TextToSpeech for them. There is no constructor,
 * so the caller must set activity and items before the RecyclerView asks for a count or a view.
 * Binding casts each item to CommandItem and shows its text.
 */
package app.commands;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

import java.util.ArrayList;

import app.ui.TtsInitListener;

import model.CommandItem;

import bindings.SetupItemBinding;

public final class SetupStepAdapter extends RecyclerView.Adapter {
    public Activity activity;

    public ArrayList items;
    public TextToSpeech tts;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((TextView) ((SetupStepViewHolder) holder).binding.textView).setText(((CommandItem) this.items.get(i)).text);
        // A new TtsInitListener is built on every bind, but only the first bind's is used, since
        // tts is created once.
        TtsInitListener initListener = new TtsInitListener(3, this);
        Activity activity = this.activity;
        // The first bind creates the rows' one TextToSpeech.
        if (this.tts == null) {
            this.tts = new TextToSpeech(activity, initListener);
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated without attaching them to the parent, as RecyclerView requires.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_setup_list, viewGroup, false);
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvStepName);
        // A layout without tvStepName fails at creation with an exception that names that id.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvStepName)));
        }
        SetupItemBinding setupItemBinding = new SetupItemBinding((CardView) inflate, 0, textView);
        SetupStepViewHolder setupStepViewHolder = new SetupStepViewHolder((CardView) setupItemBinding.root);
        setupStepViewHolder.binding = setupItemBinding;
        return setupStepViewHolder;
    }
}
