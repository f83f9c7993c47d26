/*
 * Checks MainActivity's three tabs, settings button and back under Robolectric. start removes the
 * active network and turns ads off before building the activity, then idles the main looper so the
 * first fragment lands. Tab tests click one tab and then call inFrame, which idles again and reads
 * the fragment in R.id.frame. assertIndicators then compares the visibility of the indicator views
 * in the order home, voice, apps.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import app.voice.AppsFragment;
import app.voice.CommandsFragment;
import app.voice.VoiceFragment;

import com.evtelix.ads.Glob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Offline: the ad module reports Fail at once, and the ads stay off.
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Glob.ads_show_in_app = 0;
        // setupActivity runs the activity through create, start and resume.
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment inFrame() {
        // Fragment commits are posted to the main looper, so the frame shows the new fragment only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void assertIndicators(int home, int voice, int apps) {
        assertEquals(home, activity.binding.homeIndicator.getVisibility());
        assertEquals(voice, activity.binding.voiceIndicator.getVisibility());
        assertEquals(apps, activity.binding.appsIndicator.getVisibility());
    }

    @Test
    public void startShowsHomeContent() {
        assertTrue(inFrame() instanceof CommandsFragment);
        assertIndicators(View.VISIBLE, View.GONE, View.GONE);
    }

    @Test
    public void voiceTabShowsVoiceScreen() {
        activity.binding.voiceTab.performClick();
        assertTrue(inFrame() instanceof VoiceFragment);
        assertIndicators(View.GONE, View.VISIBLE, View.GONE);
    }

    @Test
    public void appsTabShowsAppsScreen() {
        activity.binding.appsTab.performClick();
        assertTrue(inFrame() instanceof AppsFragment);
        assertIndicators(View.GONE, View.GONE, View.VISIBLE);
    }

    @Test
    public void homeTabComesBackToHome() {
        activity.binding.appsTab.performClick();
        // Lets the apps fragment commit before home is clicked, so the test checks a real switch
        // back rather than a pending swap.
        inFrame();
        activity.binding.homeTab.performClick();
        assertTrue(inFrame() instanceof CommandsFragment);
        assertIndicators(View.VISIBLE, View.GONE, View.GONE);
    }

    @Test
    public void settingsButtonOpensSettings() {
        activity.binding.settingsButton.performClick();
        // Compares only the target class name of the intent Robolectric recorded; no settings
        // screen is launched.
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesTheApp() {
        activity.onBackPressed();
        // Back on the main screen finishes it rather than switching tabs.
        assertTrue(activity.isFinishing());
    }
}
