/*
 * Tests the start-up path that fetches remote config, fills Glob from it and reports to a DataLoad
 * callback. It covers success, failure, going offline, a listener dropped when the activity stops,
 * a key missing from the config, and the dialog shown when developer options are on. Fetches
 * answer on a background thread, so tests poll with awaitCall. calls records each callback name
 * followed by a space, so "success " means Success ran exactly once and nothing else did. The last
 * test checks how the open and interstitial splash modes set open_ads_call.
 */
package com.evtelix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.evtelix.ads.adsmy.AppOpenManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class InitTest {
    private FragmentActivity activity;
    private final StringBuilder calls = new StringBuilder();
    private final AdsUtils.DataLoad load = new AdsUtils.DataLoad() {
        @Override public void ExtraDataget() { calls.append("extra "); }
        @Override public void Fail() { calls.append("fail "); }
        @Override public void Success() { calls.append("success "); }
    };

    @Before
    public void start() {
        // Starting with the switch off and no full-screen ad marked lets each test see whether
        // init turned ads_show_in_app on.
        Glob.ads_show_in_app = 0;
        Glob.open_ads_call = 0;
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    /** Runs the main looper until the DataLoad is called (the fetch runs on a background thread). */
    private void awaitCall() throws InterruptedException {
        // Runs up to 500 rounds of a 10 ms sleep and a looper drain, about 5 seconds, and stops as
        // soon as any callback writes to calls. It asserts nothing, so a test expecting no
        // callback waits the full time.
        for (int i = 0; i < 500 && calls.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchSetsGlobThenSplashEndsInSuccess() throws Exception {
        AdsUtils.ads_init(activity, load);
        awaitCall();
        assertEquals("success ", calls.toString());
        assertEquals(1, Glob.ads_show_in_app);
        // The open-ad unit id read from config is also copied into AppOpenManager.AD_UNIT_ID.
        assertFalse(Glob.ads_open_id_1.isEmpty());
        assertEquals(Glob.ads_open_id_1, AppOpenManager.AD_UNIT_ID);
    }

    @Test
    public void stopBeforeTheFetchLandsDropsTheListener() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AdsUtils.ads_init(controller.get(), load);
        // The pause runs the pending add of the lifecycle fragment; its stop cancels the listener.
        controller.pause().stop();
        awaitCall();
        assertEquals("", calls.toString());
        assertEquals(0, Glob.ads_show_in_app);
    }

    @Test
    public void offlineFailsAtOnceAndLeavesGlob() {
        // With no active network, ads_init calls Fail synchronously, so no awaitCall is needed.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdsUtils.ads_init(activity, load);
        assertEquals("fail ", calls.toString());
        assertEquals(0, Glob.ads_show_in_app);
    }

    @Test
    public void failedFetchFails() throws Exception {
        // The file that stands for the server cannot be read, so the fetch fails.
        ConfigFetchHandler.configAsset = "missing.json";
        try {
            AdsUtils.ads_init(activity, load);
            awaitCall();
        } finally {
            // configAsset is static and the other tests fetch through it, so the finally block
            // puts it back.
            ConfigFetchHandler.configAsset = "remote_config.json";
        }
        assertEquals("fail ", calls.toString());
        assertEquals(0, Glob.ads_show_in_app);
    }

    @Test
    public void missingNumericKeyCountsAsZero() throws Exception {
        // A fresh cached config that holds one key: the fetch answers from it, and the other
        // numeric keys read as empty strings.
        FirebaseApp.initializeApp(activity);
        FirebaseRemoteConfig config = FirebaseApp.getInstance().componentRuntime.get(RemoteConfigComponent.class).getDefault();
        // The cache holds only ads_show_in_app = "1". A last fetch time of now with a 3600-second
        // minimum interval makes that cache fresh, so the fetch is answered from it.
        config.fetchHandler.fetchedConfigsCache.put(new HashMap<>(Map.of("ads_show_in_app", "1")));
        config.fetchHandler.frcMetadata.preferences.edit().putLong("last_fetch_time", System.currentTimeMillis())
                .putLong("minimum_fetch_interval_in_seconds", 3600).commit();
        // The config's one worker waits until the fetch interval has been read.
        CountDownLatch gate = new CountDownLatch(1);
        config.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        AdsUtils.ads_init(activity, load);
        gate.countDown();
        awaitCall();
        assertEquals("success ", calls.toString());
        assertEquals(1, Glob.ads_show_in_app);
        // The developer_dialog key is absent from the cache, so it reads as an empty string and is
        // stored as 0.
        assertEquals(0, Glob.developer_dialog);
    }

    private Dialog developerDialog() throws InterruptedException {
        // With the development-settings flag on, init shows the developer dialog, and the loop
        // waits up to 500 rounds for it to appear.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 1);
        AdsUtils.ads_init(activity, load);
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, Glob.developer_dialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void developerTurnOffOpensSettingsAndGoesOn() throws Exception {
        Dialog dialog = developerDialog();
        dialog.findViewById(R.id.btn_turnoff).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        awaitCall();
        assertEquals("success ", calls.toString());
    }

    @Test
    public void developerRecheckClosesTheApp() throws Exception {
        Dialog dialog = developerDialog();
        // checkExit throws, so System.exit(0) surfaces as a SecurityException carrying the status
        // instead of ending the test JVM. checkPermission is empty so every other check passes,
        // including the reset in finally.
        SecurityManager exitBlocker = new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        };
        System.setSecurityManager(exitBlocker);
        try {
            dialog.findViewById(R.id.btn_recheck).performClick();
            throw new AssertionError("System.exit was not called");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // Recheck finishes the activity and never reaches a DataLoad callback.
        assertTrue(activity.isFinishing());
        assertEquals("", calls.toString());
    }

    @Test
    public void splashOpenLoadsAppOpenAdInterShowsInterstitial() {
        Glob.ads_show_in_app = 1;
        Glob.splash_ads_show = 1;
        Glob.ads_inter_ads_show = 1;
        Glob.ads_inter_id_1 = "inter";
        Glob.ads_open_id_1 = "open";
        final StringBuilder closed = new StringBuilder();
        // In open mode the call does not mark open_ads_call, and its callback runs once the looper
        // drains. In inter mode the mark is set at once and cleared after the interstitial has
        // shown and closed.
        Glob.ads_splash_inter_or_open = "open";
        AdsUtils.open_show_splash(activity, () -> closed.append("open "));
        assertEquals(0, Glob.open_ads_call);
        shadowOf(Looper.getMainLooper()).idle();
        Glob.ads_splash_inter_or_open = "inter";
        AdsUtils.open_show_splash(activity, () -> closed.append("inter "));
        // The interstitial marks a full-screen ad as showing while it loads and shows.
        assertEquals(1, Glob.open_ads_call);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Glob.open_ads_call);
        assertEquals("open inter ", closed.toString());
    }
}
