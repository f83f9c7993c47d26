/*
 * When VoiceTextAdapter's TextToSpeech finishes initializing, sets its language to English unless
 * the status is -1 (TextToSpeech.ERROR). owner.tts must already be assigned by then.
 */
package app.commands;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class LanguageInitListener implements TextToSpeech.OnInitListener {
    public final VoiceTextAdapter owner;

    public LanguageInitListener(VoiceTextAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int i) {
        if (i != -1) {
            this.owner.tts.setLanguage(Locale.ENGLISH);
        }
    }
}
