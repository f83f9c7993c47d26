package app.commands;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class LanguageInitListener implements TextToSpeech.OnInitListener {
    public final VoiceTextAdapter owner;

    public LanguageInitListener(VoiceTextAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        // On any status but ERROR, the owner's engine is set to English.
        if (status != TextToSpeech.ERROR) {
            this.owner.tts.setLanguage(Locale.ENGLISH);
        }
    }
}
