/*
 * Maps a click on MainActivity to an action. Code 0 opens SettingActivity directly. Every other
 * code first goes through AdsGlob.inter_call with a MainAdsCallback, and that callback switches
 * the section later.
 */
package app.ui;

import android.view.View;

import app.common.ActivityLauncher;

import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.setting.SettingActivity;

public final class MainClickListener implements View.OnClickListener {


            public final int action ;
            public final MainActivity activity ;


    public MainClickListener(MainActivity activity, int action) {

        this.activity = activity ;
        this.action = action ;
    }
    @Override
    public final void onClick(View view) {

                // The codes handed on differ from this listener's own: 1 becomes 3 (home), 2 stays
                // 2 (voice), and any other value becomes 1 (apps).
                switch (action) {
                    case 0 :
                        ActivityLauncher.start(activity, SettingActivity.class);
                        break;
                    case 1 :
                        AdsGlob.inter_call(activity, new MainAdsCallback(activity, 3));

                        break;
                    case 2 :
                        AdsGlob.inter_call(activity, new MainAdsCallback(activity, 2));

                        break;
                    default :
                        AdsGlob.inter_call(activity, new MainAdsCallback(activity, 1));
                }

    }
}
