/*
 * Handles two kinds of clicks on SetupDetailActivity. Code 0 behaves like Back, and any other code
 * reads the tvText text aloud with the activity's TextToSpeech engine.
 */
package app.ui;

import android.view.View;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.SetupDetailActivity;
import com.google.android.material.textview.MaterialTextView;

 public final class SetupClickListener implements View.OnClickListener {

        public final SetupDetailActivity activity ;
        public final int action ;

         public SetupClickListener(SetupDetailActivity activity ,int action) {

           this.activity = activity ;
          this.action = action ;
           }
        @Override
    public final void onClick(View view) {

            switch (action) {
                case 0 :
                    activity.onBackPressed();
                    break ;
                default :
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so a new tap drops any speech
                    // still playing. The null passes no extra parameters.
                    activity.tts.speak(((MaterialTextView) activity.binding.tvText).getText().toString(),0,null);
            }
         }
}
