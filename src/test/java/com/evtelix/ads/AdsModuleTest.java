/*
 * Exercises the ad helpers that screens call. These are the banner and banner-slot native, the
 * native and small native placed into a container, the counted and back interstitials, the splash
 * interstitial, the master on/off switch, and the store, privacy, share and more-apps links. setUp
 * turns every ad switch on with non-empty unit ids and clears the native ad cached on the AdMain
 * singleton, so no test inherits a loaded ad. Loads finish through main-looper callbacks, so most
 * checks follow idle().
 */
package com.evtelix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtelix.ads.adsmy.AdMain;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.ads.AdsGlob;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The ad jobs as the screens call them through AdsGlob and AdsUtils, with the stand-in SDK. */
@RunWith(RobolectricTestRunner.class)
public class AdsModuleTest {
    private Activity activity;
    private FrameLayout box;
    /**
     * Counts how often a close callback has run; each test instance starts it at 0.
     */
    private int closed;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        AdMain.getInstance(activity).nativeAd_show = null;
        Glob.ads_show_in_app = Glob.ads_banner_ads_show = Glob.ads_native_ads_show = 1;
        Glob.ads_inter_ads_show = Glob.ads_back_ads_show = Glob.banner_native_show = 1;
        Glob.banner_native_flag = Glob.open_ads_call = 0;
        Glob.ads_banner_id_1 = Glob.ads_banner_id_2 = "banner";
        Glob.ads_native_id_1 = Glob.ads_native_id_2 = "native";
        Glob.ads_inter_id_1 = Glob.ads_inter_id_2 = "inter";
        Glob.native_type = "big";
        Glob.native_bg_color = Glob.native_button_color = Glob.native_button_text_color = "";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsAndAnEmptyIdHidesTheContainer() {
        AdsGlob.banner_call(activity, box);
        idle();
        assertTrue(box.getChildAt(0) instanceof AdView);
        assertEquals(1, ((AdView) box.getChildAt(0)).getChildCount());
        assertEquals(View.VISIBLE, box.getVisibility());

        // With both banner ids empty, the container is set INVISIBLE, which keeps its space in the
        // layout where GONE would not.
        Glob.ads_banner_id_1 = Glob.ads_banner_id_2 = "";
        AdsGlob.banner_call(activity, box);
        idle();
        assertEquals(View.INVISIBLE, box.getVisibility());
    }

    @Test
    public void bannerNativeFlagShowsASmallNative() {
        Glob.banner_native_flag = 1;
        AdsGlob.banner_native_call(activity, box);
        idle();
        assertTrue(box.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void nativeIsFilledColouredAndTheCachedAdReused() {
        // The colours are hex strings: #00FF00 is Color.GREEN on the headline and #FF0000 is
        // Color.RED on the call-to-action text.
        Glob.native_button_text_color = "#FF0000";
        Glob.native_text_color = "#00FF00";
        Glob.native_bg_color = Glob.native_button_color = "#0000FF";
        AdsGlob.native_call(activity, box);
        idle();
        TextView headline = box.findViewById(R.id.ad_headline);
        TextView action = box.findViewById(R.id.ad_call_to_action);
        assertFalse(headline.getText().toString().isEmpty());
        assertEquals(Color.GREEN, headline.getCurrentTextColor());
        assertEquals(Color.RED, action.getCurrentTextColor());
        assertEquals(View.GONE, box.findViewById(R.id.ad_app_icon).getVisibility());

        // A cached ad is shown at once, without a new load.
        AdMain.getInstance(activity).loadAdmobNative(activity, "native");
        idle();
        FrameLayout other = new FrameLayout(activity);
        AdsGlob.small_native_call(activity, other);
        assertTrue(other.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void interstitialCountdownShowsOneInEveryClickPlusOne() {
        // Both counters start at 2, and over four calls the ad shows on the first and the fourth,
        // one call in every three. A shown ad sets open_ads_call to 1 with a dialog up, and idle
        // clears both. The callback runs on every call, so closed ends at 4.
        Glob.inter_ads_click = Glob.inter = 2;
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            AdsGlob.inter_call(activity, () -> closed++);
            shown.add(Glob.open_ads_call);
            // getLatestDialog can return an earlier dismissed dialog, so isShowing decides.
            assertEquals(shown.get(i) == 1, ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            idle();
            assertEquals(0, Glob.open_ads_call);
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        assertEquals(List.of(1, 0, 0, 1), shown);
        assertEquals(4, closed);
    }

    @Test
    public void backInterstitialAndItsOffSetting() {
        // A back counter of 0 shows the back interstitial on this call. At -1 it is off: the
        // callback runs synchronously and open_ads_call stays 0.
        Glob.inter_back_ads_click = 0;
        AdsGlob.back_call(activity, () -> closed++);
        assertEquals(1, Glob.open_ads_call);
        idle();
        assertEquals(1, closed);

        Glob.inter_back_ads_click = -1;
        AdsGlob.back_call(activity, () -> closed++);
        assertEquals(2, closed);
        assertEquals(0, Glob.open_ads_call);
    }

    @Test
    public void splashInterstitialWithAnEmptyIdClosesAtOnce() {
        Glob.ads_inter_id_1 = "";
        // With the first interstitial id empty, the callback runs before the call returns.
        AdsUtils.inter_show_splash(activity, 1, () -> closed++);
        assertEquals(1, closed);
    }

    @Test
    public void gatesHideContainersAndGoOn() {
        // With the master switch off, containers are made INVISIBLE and the interstitial calls
        // back at once without marking a full-screen ad.
        Glob.ads_show_in_app = 0;
        AdsGlob.banner_call(activity, box);
        assertEquals(View.INVISIBLE, box.getVisibility());
        FrameLayout other = new FrameLayout(activity);
        AdsUtils.native_show_dialog(activity, other, null, 1);
        assertEquals(View.INVISIBLE, other.getVisibility());
        AdsGlob.inter_call(activity, () -> closed++);
        assertEquals(1, closed);
        assertEquals(0, Glob.open_ads_call);
    }

    @Test
    public void linksOpenOrToastWhenEmpty() {
        Glob.more = "";
        AdsUtils.more_app(activity);
        assertEquals("Something Wrong", ShadowToast.getTextOfLatestToast());

        Glob.privacy_policy = "https://example.com/privacy";
        AdsUtils.privacypolicy_app(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Glob.privacy_policy, opened.getDataString());

        AdsUtils.rate_app(activity);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));

        AdsUtils.share_app(activity);
        // share_app starts a chooser; the wrapped send intent sits in EXTRA_INTENT, and its text
        // carries the package name.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }
}
