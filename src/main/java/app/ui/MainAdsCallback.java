package app.ui;

import android.view.View;

import app.common.ActionCallback;
import app.fragments.ScreenManager;
import app.fragments.ScreenTransaction;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity;

import app.voice.AppsFragment;
import app.voice.VoiceFragment;

/**
 * Switches the main screen once AdsGlob calls back; action chooses the target screen.
 */
public final class MainAdsCallback implements ActionCallback, AdsGlob.callback {

    public final MainActivity activity ;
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
        // 1 shows apps, 2 shows voice, and anything else shows home; MainClickListener passes 3
        // for home. Exactly one indicator is visible afterwards.
        switch (action) {
            case 1 : {
                ((View) activity.binding.homeIndicator).setVisibility(View.GONE);
                ((View) activity.binding.voiceIndicator).setVisibility(View.GONE);
                ((View) activity.binding.appsIndicator).setVisibility(View.VISIBLE);
                ScreenManager fragmentManager = activity.fragmentHost.getManager();
                // Throws early if the host has no manager.
                fragmentManager.getClass();
                ScreenTransaction fragmentTransaction = new ScreenTransaction(fragmentManager);
                // Both fragment screens go into the same R.id.frame container.
                fragmentTransaction.addOperation(R.id.frame, new AppsFragment(),null, 2);
                fragmentTransaction.prepare();
                fragmentTransaction.commit(false);
                break;
            }
            case 2 : {
                ((View) activity.binding.homeIndicator).setVisibility(View.GONE);
                ((View) activity.binding.voiceIndicator).setVisibility(View.VISIBLE);
                ((View) activity.binding.appsIndicator).setVisibility(View.GONE);
                ScreenManager fragmentManager1 = activity.fragmentHost.getManager();
                fragmentManager1.getClass();
                ScreenTransaction fragmentTransaction1 = new ScreenTransaction(fragmentManager1);
                fragmentTransaction1.addOperation(R.id.frame, new VoiceFragment(),null, 2);
                fragmentTransaction1.prepare();
                fragmentTransaction1.commit(false);
                break;
            }
            // Home uses no fragment transaction; showHomeContent does the switch.
            default : {
                ((View) activity.binding.homeIndicator).setVisibility(View.VISIBLE);
                               ((View) activity.binding.voiceIndicator).setVisibility(View.GONE);
                               ((View) activity.binding.appsIndicator).setVisibility(View.GONE);
                               activity.showHomeContent();
            }
        }
    }
}
