package dialogs;

import android.view.View;

import app.commands.VoiceTextAdapter;
import app.voice.SpeechCallback;
import app.voice.VoiceFragment;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;

/**
 * Kind 4 is the delete dialog's "no": it only closes owner's (a VoiceTextAdapter) dialog. Kind 5
 * is the voice screen's mic: it shows the interstitial, and when that closes SpeechCallback
 * starts speech recognition for owner, a VoiceFragment.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogCloseListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                ((VoiceTextAdapter) this.owner).dialog.dismiss();
                return;
            default:
                VoiceFragment voiceFragment = (VoiceFragment) this.owner;
                AdsGlob.inter_call(voiceFragment.getActivity(), new SpeechCallback(voiceFragment, 0));
        }
    }
}
