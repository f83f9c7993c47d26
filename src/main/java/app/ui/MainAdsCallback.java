package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.ActionCallback;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity;

import app.voice.AppsFragment;
import app.voice.VoiceFragment;

/**
 * Switches the main screen once AdsGlob calls back; action chooses the target screen.
 */
public final class MainAdsCallback implements ActionCallback, AdsGlob.callback {

    public final MainActivity activity;
    public final int action;

    public MainAdsCallback(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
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
                activity.binding.homeIndicator.setVisibility(View.GONE);
                activity.binding.voiceIndicator.setVisibility(View.GONE);
                activity.binding.appsIndicator.setVisibility(View.VISIBLE);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Both fragment screens go into the same R.id.frame container.
                fragmentTransaction.replace(R.id.frame, new AppsFragment(), null);
                fragmentTransaction.disallowAddToBackStack();
                fragmentTransaction.commit();
                break;
            }
            case 2 : {
                activity.binding.homeIndicator.setVisibility(View.GONE);
                activity.binding.voiceIndicator.setVisibility(View.VISIBLE);
                activity.binding.appsIndicator.setVisibility(View.GONE);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame, new VoiceFragment(), null);
                fragmentTransaction.disallowAddToBackStack();
                fragmentTransaction.commit();
                break;
            }
            // Home uses no fragment transaction; showHomeContent does the switch.
            default : {
                activity.binding.homeIndicator.setVisibility(View.VISIBLE);
                activity.binding.voiceIndicator.setVisibility(View.GONE);
                activity.binding.appsIndicator.setVisibility(View.GONE);
                activity.showHomeContent();
            }
        }
    }
}
