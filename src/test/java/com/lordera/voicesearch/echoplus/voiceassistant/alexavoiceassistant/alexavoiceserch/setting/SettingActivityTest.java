/*
 * Checks that each row of SettingActivity fires the expected intent or toast. start turns ads off
 * and runs the activity to resumed. click presses a view by id and returns the intent Robolectric
 * recorded as started, or null when none was. The privacy and more tests set Glob's link fields
 * after setup, so the activity must read them at click time.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evtelix.ads.Glob;
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;

    @Before
    public void start() {
        Glob.ads_show_in_app = 0;
        activity = Robolectric.setupActivity(SettingActivity.class);
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Takes the recorded intent out of the queue, so each call sees only the intent its own
        // click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareRowOpensChooser() {
        Intent chooser = click(R.id.tv_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent rides inside the chooser as EXTRA_INTENT; its text must contain the
        // package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }

    @Test
    public void rateRowOpensStorePage() {
        // The rate link is a market details URI built from the package name.
        assertEquals("market://details?id=" + activity.getPackageName(), click(R.id.tv_rate).getDataString());
    }

    @Test
    public void privacyRowOpensPolicyOrTellsItIsMissing() {
        Glob.privacy_policy = "";
        activity.findViewById(R.id.tv_privacy).performClick();
        // With an empty policy link, the row shows a "Something Wrong" toast.
        assertEquals("Something Wrong", ShadowToast.getTextOfLatestToast());
        Glob.privacy_policy = "https://example.org/privacy";
        assertEquals("https://example.org/privacy", click(R.id.tv_privacy).getDataString());
    }

    @Test
    public void moreRowOpensDeveloperPage() {
        Glob.more = "https://example.org/apps";
        assertEquals("https://example.org/apps", click(R.id.tv_more).getDataString());
    }

    @Test
    public void backArrowLeavesSettings() {
        activity.findViewById(R.id.iv_setting_back).performClick();
        // The back arrow finishes the settings screen.
        assertTrue(activity.isFinishing());
    }
}
