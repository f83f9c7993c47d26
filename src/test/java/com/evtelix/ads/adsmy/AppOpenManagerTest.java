/*
 * Checks the app-open manager's response when the process returns to the foreground. It marks
 * open_ads_call and shows an ad only when the master and open-ad switches are both on and no other
 * full-screen ad is marked. The mark is cleared after the ad is dismissed. The foreground return
 * is simulated by driving the process lifecycle directly.
 */
package com.evtelix.ads.adsmy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evtelix.ads.Glob;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Before
    public void start() {
        // The Application made the manager at start-up; an activity is in front.
        Robolectric.setupActivity(FragmentActivity.class);
        AppOpenManager.AD_UNIT_ID = "open";
        Glob.ads_show_in_app = 1;
        Glob.ads_open_ads_show = 1;
        Glob.open_ads_call = 0;
    }

    /** The app goes to the background and comes back; returns open_ads_call just after. */
    private int backToForeground() {
        // The process lifecycle is a LifecycleRegistry, so the test sends ON_STOP then ON_START
        // itself. The value is read before the looper runs, so it shows only what the start
        // handler set synchronously.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return Glob.open_ads_call;
    }

    @Test
    public void foregroundShowsAppOpenAd() {
        assertEquals(1, backToForeground());
        shadowOf(Looper.getMainLooper()).idle();
        // Shown and dismissed.
        assertEquals(0, Glob.open_ads_call);
    }

    @Test
    public void noAdWhenOpenAdsOff() {
        Glob.ads_open_ads_show = 0;
        assertEquals(0, backToForeground());
        Glob.ads_open_ads_show = 1;
        Glob.ads_show_in_app = 0;
        assertEquals(0, backToForeground());
    }

    @Test
    public void noAdWhileAnotherFullScreenAdShows() {
        Glob.open_ads_call = 1;
        backToForeground();
        shadowOf(Looper.getMainLooper()).idle();
        // Nobody loaded an ad, so nobody reset the flag.
        assertEquals(1, Glob.open_ads_call);
    }
}
