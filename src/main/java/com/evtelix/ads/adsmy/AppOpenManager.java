/*
 * Tracks the current activity through activity lifecycle callbacks and, on each foreground event
 * passed in through the appOpenLifeCycleChange interface, loads and shows an app-open ad on that
 * activity. Glob.open_ads_call works as a shared busy flag: it is set to 1 before the load and
 * reset to 0 on dismissal, on failure to show or on failure to load, so a foreground event during
 * that time does nothing.
 */
package com.evtelix.ads.adsmy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.evtelix.ads.AppLifecycleObserver;
import com.evtelix.ads.Glob;
import com.evtelix.ads.appOpenLifeCycleChange;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad with AD_UNIT_ID on the current activity each time the app comes back to the
 * foreground, when ads_show_in_app and ads_open_ads_show are 1 and no other full-screen ad is
 * showing (open_ads_call 0). open_ads_call is 1 while its own ad loads and shows.
 */
public class AppOpenManager implements appOpenLifeCycleChange, Application.ActivityLifecycleCallbacks {
    /**
     * Empty until set elsewhere; onForeground passes it straight to AppOpenAd.load, so it needs a
     * real unit id before the first foreground event.
     */
    public static String AD_UNIT_ID = "";

    /**
     * Set on start and resume, and cleared only when that same activity is destroyed; null means
     * there is no activity to show on.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }

    @Override
    public void onForeground() {
        if (Glob.ads_show_in_app == 1 && Glob.ads_open_ads_show == 1 && Glob.open_ads_call == 0 && currentActivity != null) {
            // Captured before the asynchronous load, so the ad shows on the activity that was
            // current at foreground time even if currentActivity changes meanwhile.
            final Activity activity = currentActivity;
            Glob.open_ads_call = 1;
            AppOpenAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Glob.open_ads_call = 0;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Glob.open_ads_call = 0;
                        }
                    });
                    ad.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Glob.open_ads_call = 0;
                }
            });
        }
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Also set on resume, so an activity that comes back without a fresh start still becomes
        // current.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
