/*
 * Runs after an interstitial ad step finishes and switches MainActivity's bottom section by the
 * action code given at construction. It shows one indicator, hides the other two, then loads the
 * matching content. Codes 1 and 2 replace whatever is in R.id.frame with a new apps or voice
 * fragment. Every other code shows the home indicator and calls showHomeContent. onDismiss
 * finishes the activity instead of switching.
 */
package app.ui;

import android.view.View;

import app.common.ActionCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity;

import app.voice.AppsFragment;
import app.voice.VoiceFragment;

public final class MainAdsCallback implements ActionCallback, AdsGlob.callback {

    public final MainActivity activity ;
    /**
     * Read only in callback_inter: 1 selects apps, 2 selects voice, and any other value selects
     * home. MainClickListener passes 1, 2 or 3.
     */
    public final int action ;

      public MainAdsCallback(MainActivity activity,int action) {
       this.activity = activity ;
          this.action = action ;

      }
    @Override
    public final void onDismiss() {
          activity.finish();
    }

    @Override
    public final void callback_inter() {
        switch (action) {
            case 1 : {
                ((View) activity.binding.homeIndicator).setVisibility(View.GONE);
                ((View) activity.binding.voiceIndicator).setVisibility(View.GONE);
                ((View) activity.binding.appsIndicator).setVisibility(View.VISIBLE);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame, new AppsFragment(), null);
                // The replace is never recorded on the back stack, so Back does not undo it.
                fragmentTransaction.disallowAddToBackStack();
                // commit() schedules the transaction instead of running it at once, and it throws
                // if the activity state has already been saved.
                fragmentTransaction.commit();
                break;
            }
            case 2 : {
                ((View) activity.binding.homeIndicator).setVisibility(View.GONE);
                ((View) activity.binding.voiceIndicator).setVisibility(View.VISIBLE);
                ((View) activity.binding.appsIndicator).setVisibility(View.GONE);
                FragmentManager fragmentManager1 = activity.getSupportFragmentManager();
                fragmentManager1.getClass();
                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                fragmentTransaction1.replace(R.id.frame, new VoiceFragment(), null);
                fragmentTransaction1.disallowAddToBackStack();
                // Same sequence as the apps case, with the voice fragment and the voice indicator.
                fragmentTransaction1.commit();
                break;
            }
            // Every code other than 1 and 2 ends here, including the 3 that MainClickListener
            // sends.
            default : {
                ((View) activity.binding.homeIndicator).setVisibility(View.VISIBLE);
                               ((View) activity.binding.voiceIndicator).setVisibility(View.GONE);
                               ((View) activity.binding.appsIndicator).setVisibility(View.GONE);
                               activity.showHomeContent();
            }
        }
    }
}
