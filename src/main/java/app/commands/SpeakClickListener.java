package app.commands;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Kind 0 speaks payload, a String, through CommandListAdapter's tts. Any other kind reads the text
 * from a VoiceTextViewHolder payload and speaks it with a prefix through VoiceTextAdapter. Owner and
 * payload types must match the kind.
 */
public final class SpeakClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final int kind;
    public final Object payload;

    public SpeakClickListener(RecyclerView.Adapter owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        RecyclerView.Adapter owner = this.owner;
        switch (kind) {
            case 0:
                ((CommandListAdapter) owner).tts.speak(((String) payload).toString(), 0, null);
                break;
            default:
                VoiceTextAdapter host = (VoiceTextAdapter) owner;
                VoiceTextViewHolder itemHolder = (VoiceTextViewHolder) payload;
                String command = ((MaterialTextView) itemHolder.binding.commandText).getText().toString();
                host.tts.speak("Alexa, " + command, 0, null);
        }

    }
}
