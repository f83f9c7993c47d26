/*
 * Completes TextToSpeech setup for whichever object owns the engine. Once initialization reports
 * anything other than ERROR, the owner's tts is set to UK English. The action code decides how
 * target is cast: 0 for SetupDetailActivity, 1 and 2 for CommandListAdapter, and any other value
 * for SetupStepAdapter.
 */
package app.ui;

import android.speech.tts.TextToSpeech;

import app.commands.CommandListAdapter;
import app.commands.SetupStepAdapter;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.SetupDetailActivity;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
         public final Object target ;
         public final int action ;

    public TtsInitListener(int action,Object target) {

        this.action = action ;
        this.target = target ;
    }
    @Override
    public final void onInit(int i) {

        // A mismatched action and target throw ClassCastException only when onInit runs, not at
        // construction. On ERROR the language is left unset.
        switch (action) {

            case 0 :
               if (i != TextToSpeech.ERROR) {
                  ((SetupDetailActivity)target).tts.setLanguage(Locale.UK);
               }
               break ;

            case 1 :
                if (i != TextToSpeech.ERROR) {
                    ((CommandListAdapter)target).tts.setLanguage(Locale.UK);
                }
                break ;
            case 2 :
                if (i != TextToSpeech.ERROR) {
                    ((CommandListAdapter)target).tts.setLanguage(Locale.UK);
                }
                break ;

            default :
                if (i != TextToSpeech.ERROR) {
                    ((SetupStepAdapter)target).tts.setLanguage(Locale.UK);
                }

        }


    }
}
