/*
 * Loads Firebase Remote Config, copies its values into Glob's static fields, starts Mobile Ads and
 * then shows an app-open ad before reporting to the caller's DataLoad. initmain calls Fail at once
 * when offline. Otherwise it builds the fetch-then-activate task chain by hand and attaches a
 * main-thread completion listener that is tied to the activity's lifecycle. On success, a
 * developer-options dialog can come first: one button opens the developer settings and continues,
 * the other ends the process. The continue path runs loadnexttype and then fetchAd, and the router
 * there calls Success once the ad closes; show_inter does the same for interstitials through the
 * static report callbacks at the top.
 */
package com.evtelix.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evtelix.ads.adsmy.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Tasks;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnCompleteRegistration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.TaskOnStopCallback;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.LifecycleFragmentImpl;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;

import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.IgnoreFetchResponseContinuation;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation;

public class Init {

    // Callbacks used by the ad-closed routers once an ad has been dismissed.
    public static void reportSuccessFromShow(AdsUtils.DataLoad dataLoad) {
        // Reached through DataLoadAdClosedRouter with any mode other than 0, which is the mode
        // show_inter passes, so it runs after the interstitial closes.
        dataLoad.Success();
    }

    public static void reportSuccessFromFetch(AdsUtils.DataLoad dataLoad) {
        // Reached through DataLoadAdClosedRouter with mode 0, the mode fetchAd uses, so it runs
        // after the app-open ad closes; it does the same as reportSuccessFromShow.
        dataLoad.Success();
    }

    public static void reportAdClosed(AdsUtils.InterAdListener listener) {
        // Reached from InterAdListenerRouter for any mode other than 0, and hands the close
        // straight to the caller's listener.
        listener.onAdClosed();
    }

    public static void initmain(final Activity activity, final AdsUtils.DataLoad dataLoad) {
        // When offline it returns before touching Firebase, so no task or listener is created and
        // Fail is the only callback.
        if (!Glob.isOnline(activity)) {
            dataLoad.Fail();
            return;
        }
        // getInstance needs the default app that initializeApp has just set up, and
        // checkNotDeleted stops the flow before a deleted app is used.
        FirebaseApp.initializeApp(activity);
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        // Takes the default Remote Config instance from the app's component runtime; the fetch
        // chain below uses its executor and fetch handler.
        final FirebaseRemoteConfig mFirebaseRemoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings();
        // A 60 second fetch timeout, and a minimum interval of 0 so that a fetch is not held back
        // by a recent one.
        configSettings.fetchTimeoutInSeconds = 60L;
        configSettings.minimumFetchIntervalInSeconds = 0L;
        // Tasks.call queues the settings write on the config executor and returns at once; nothing
        // here waits for it to finish.
        Tasks.call(mFirebaseRemoteConfig.executor, new SetConfigSettingsCallable(mFirebaseRemoteConfig, configSettings));

        // Fetch the remote config, then apply it.
        ConfigFetchHandler fetchHandler = mFirebaseRemoteConfig.fetchHandler;
        ConfigMetadataClient frcMetadata = fetchHandler.frcMetadata;
        long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // Reads the stored interval and falls back to the handler's default when none has been
        // saved yet.
        long minimumFetchInterval = frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copies the header map so the added fetch-type header does not end up in
        // for later fetches.
        HashMap<String, String> customHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
        // The header is added only to the copy, which goes to this one fetch continuation.
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The chain starts from the task for the cached fetched configs, and the continuation
        // receives the interval and the headers.
        Task configsTask = fetchHandler.fetchedConfigsCache.get();
        FetchIfCacheExpiredContinuation fetchContinuation = new FetchIfCacheExpiredContinuation(fetchHandler, minimumFetchInterval, customHeaders);
        // onSuccessTask runs the next step only when the previous one succeeded, so a failed fetch
        // carries its failure through to resultTask and ends in Fail. DirectExecutor runs the step
        // on whichever thread completed the fetch.
        TaskImpl fetchTask = configsTask.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new IgnoreFetchResponseContinuation());
        ActivateContinuation configContinuation = new ActivateContinuation(mFirebaseRemoteConfig);
        // Activation runs on the config executor and only after a successful fetch; resultTask is
        // the task the listener below waits on.
        TaskImpl resultTask = fetchTask.onSuccessTask(mFirebaseRemoteConfig.executor, configContinuation);

        // The registration at the end of the method runs this listener on the main thread, which
        // is why it can write the Glob fields and build the dialog directly.
        OnCompleteListener completeListener = new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                // Success here means that both the fetch and the activation completed, so each
                // getString below returns activated values.
                if (task.isSuccessful()) {


                    // Each key read with configInt holds a decimal integer; a missing, empty or
                    // non-numeric value counts as 0, like a flag that is not set.
                    Glob.recycle_native_show = configInt(mFirebaseRemoteConfig.getString("recycle_native_show"));
                    Glob.banner_native_show = configInt(mFirebaseRemoteConfig.getString("banner_native_show"));
                    Glob.inter_back_ads_click = configInt(mFirebaseRemoteConfig.getString("inter_back_ads_click"));
                    Glob.inter_ads_click = configInt(mFirebaseRemoteConfig.getString("inter_ads_click"));

                    Glob.ads_show_in_app = configInt(mFirebaseRemoteConfig.getString("ads_show_in_app"));

                    Glob.ads_open_ads_show = configInt(mFirebaseRemoteConfig.getString("ads_open_ads_show"));
                    Glob.ads_banner_ads_show = configInt(mFirebaseRemoteConfig.getString("ads_banner_ads_show"));
                    Glob.ads_native_ads_show = configInt(mFirebaseRemoteConfig.getString("ads_native_ads_show"));
                    Glob.ads_inter_ads_show = configInt(mFirebaseRemoteConfig.getString("ads_inter_ads_show"));
                    Glob.ads_back_ads_show = configInt(mFirebaseRemoteConfig.getString("ads_back_ads_show"));

                    // Stored as the raw string, because it is read with getString and not passed
                    // through configInt.
                    Glob.ads_splash_inter_or_open = mFirebaseRemoteConfig.getString("ads_splash_inter_or_open");

                    Glob.app_id = mFirebaseRemoteConfig.getString("app_id");

                    // Ad unit ids are kept as strings, three for each ad format, with no checks
                    // for empty values here.
                    Glob.ads_inter_id_1 = mFirebaseRemoteConfig.getString("ads_inter_id_1");
                    Glob.ads_inter_id_2 = mFirebaseRemoteConfig.getString("ads_inter_id_2");
                    Glob.ads_inter_id_3 = mFirebaseRemoteConfig.getString("ads_inter_id_3");




                    Glob.ads_banner_id_1 = mFirebaseRemoteConfig.getString("ads_banner_id_1");
                    Glob.ads_banner_id_2 = mFirebaseRemoteConfig.getString("ads_banner_id_2");
                    Glob.ads_banner_id_3 = mFirebaseRemoteConfig.getString("ads_banner_id_3");



                    Glob.ads_native_id_1 = mFirebaseRemoteConfig.getString("ads_native_id_1");
                    Glob.ads_native_id_2 = mFirebaseRemoteConfig.getString("ads_native_id_2");
                    Glob.ads_native_id_3 = mFirebaseRemoteConfig.getString("ads_native_id_3");



                    Glob.ads_open_id_1 = mFirebaseRemoteConfig.getString("ads_open_id_1");
                    Glob.ads_open_id_2 = mFirebaseRemoteConfig.getString("ads_open_id_2");
                    Glob.ads_open_id_3 = mFirebaseRemoteConfig.getString("ads_open_id_3");


                    Glob.ads_reward_id_1 = mFirebaseRemoteConfig.getString("ads_reward_id_1");
                    Glob.ads_reward_id_2 = mFirebaseRemoteConfig.getString("ads_reward_id_2");
                    Glob.ads_reward_id_3 = mFirebaseRemoteConfig.getString("ads_reward_id_3");


                    // The colour values stay as the unparsed strings from the config.
                    Glob.native_bg_color = mFirebaseRemoteConfig.getString("native_bg_color");
                    Glob.native_button_color = mFirebaseRemoteConfig.getString("native_button_color");
                    Glob.native_button_text_color = mFirebaseRemoteConfig.getString("native_button_text_color");
                    Glob.native_text_color = mFirebaseRemoteConfig.getString("native_text_color");


                    Glob.privacy_policy = mFirebaseRemoteConfig.getString("privacy_policy");
                    Glob.native_type = mFirebaseRemoteConfig.getString("native_type");
                    Glob.dialog_native_show = configInt(mFirebaseRemoteConfig.getString("dialog_native_show"));
                    Glob.thank_u_screen_show = configInt(mFirebaseRemoteConfig.getString("thank_u_screen_show"));
                    Glob.banner_native_flag = configInt(mFirebaseRemoteConfig.getString("banner_native_flag"));
                    Glob.splash_ads_show = configInt(mFirebaseRemoteConfig.getString("splash_ads_show"));
                    Glob.developer_dialog = configInt(mFirebaseRemoteConfig.getString("developer_dialog"));
                    Glob.more = mFirebaseRemoteConfig.getString("more");
                    Glob.intro_screen = configInt(mFirebaseRemoteConfig.getString("intro_screen"));


                    try {
                        // The catch covers a package name that cannot be found and a null metaData
                        // bundle when the app declares no meta-data.
                        final ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                        String oldId = info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                        info.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", Glob.app_id);
                        String newManifiestId = info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        String message = e.getMessage();
                    }


                    // The SDK starts here, but the steps after it do not wait for this completion
                    // callback.
                    MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                            for (String adapterClass : statusMap.keySet()) {
                                AdapterStatus status = statusMap.get(adapterClass);
                                String.format(
                                        "Adapter name: %s, Description: %s, Latency: %d",
                                        adapterClass, status.getDescription(), status.getLatency());
                            }

                        }
                    });
                    // The app-open unit id is derived from ads_open_id_1 by this replace call.
                    AppOpenManager.AD_UNIT_ID = Glob.ads_open_id_1.replace("ca-app-pub-3940256099942544/3419835294", Glob.ads_open_id_1);

                    // Routing: if the flag is not 1, or developer options are off, the flow goes
                    // straight to loadnexttype. Otherwise the dialog decides between continuing
                    // and exiting.
                    if (Glob.developer_dialog == 1) {
                        if (isDevMode(activity)) {
                            final Dialog dialog = new Dialog(activity);
                            final LayoutInflater inflater = activity.getLayoutInflater();
                            final View view = inflater.inflate(R.layout.dialog_developer, null);
                            dialog.setContentView(view);
                            // Because the dialog cannot be cancelled, it can only close through
                            // one of its two buttons, and both handlers decide how the flow ends.
                            dialog.setCancelable(false);
                            final TextView btn_cancel = dialog.findViewById(R.id.btn_turnoff);
                            final TextView btn_recheck = dialog.findViewById(R.id.btn_recheck);
                            btn_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    dialog.dismiss();
                                    // Opens the system developer settings and continues loading at
                                    // the same moment, without waiting for the user to change
                                    // anything.
                                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                                    loadnexttype(activity, dataLoad);
                                }
                            });
                            btn_recheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    dialog.dismiss();
                                    // This button closes every activity in the task and ends the
                                    // process, so dataLoad never receives Success or Fail on this
                                    // path.
                                    activity.finishAffinity();
                                    System.exit(0);
                                }
                            });
                            dialog.show();
                        } else {
                            loadnexttype(activity,dataLoad);
                        }
                    } else {
                        loadnexttype(activity,dataLoad);
                    }
                } else {
                    dataLoad.Fail();
                }
            }
        };
        OnCompleteRegistration registration = new OnCompleteRegistration(TaskExecutors.MAIN_THREAD, completeListener);
        resultTask.listenerQueue.add(registration);
        if (activity == null) {
            throw new NullPointerException("Activity must not be null");
        }

        // Tie the listener to the activity's lifecycle so it is dropped when the activity stops.
        LifecycleFragment lifecycleFragment;
        // A FragmentActivity uses the support fragment manager; any other Activity uses the
        // framework fragment manager below.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager fragmentController = fragmentActivity.getSupportFragmentManager();
            WeakHashMap fragmentsByActivity = SupportLifecycleFragmentImpl.fragmentsByActivity;
            // The cache is a WeakHashMap that holds WeakReferences, so it keeps neither the
            // activity nor its fragment alive.
            Reference reference = (WeakReference) fragmentsByActivity.get(fragmentActivity);
            // On a cache miss, or when the fragment has been collected, the fragment is looked up
            // by its tag.
            if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
                SupportLifecycleFragmentImpl supportFragment;
                try {
                    supportFragment = (SupportLifecycleFragmentImpl) fragmentController.findFragmentByTag("SupportLifecycleFragmentImpl");
                    lifecycleFragment = supportFragment;
                } catch (ClassCastException e) {
                    // A fragment under this tag with another class is a state the method cannot
                    // recover from, so it fails loudly instead of adding a second fragment.
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            e);
                }
                // A new headless fragment is made when none is found or the found one is being
                // removed. commitAllowingStateLoss lets the add go through even after the activity
                // has saved its state.
                if (lifecycleFragment == null || supportFragment.isRemoving()) {
                    supportFragment = new SupportLifecycleFragmentImpl();
                    lifecycleFragment = supportFragment;
                    fragmentController.beginTransaction().add(supportFragment, "SupportLifecycleFragmentImpl")
                            .commitAllowingStateLoss();
                }
                // Caches the fragment so the next call on the same activity skips the lookup by
                // tag.
                fragmentsByActivity.put(fragmentActivity, new WeakReference<>(lifecycleFragment));
            }
        } else {
            WeakHashMap fragmentsByActivity = LifecycleFragmentImpl.fragmentsByActivity;
            Reference reference = (WeakReference) fragmentsByActivity.get(activity);
            LifecycleFragmentImpl frameworkFragment;
            if (reference == null || (frameworkFragment = (LifecycleFragmentImpl) reference.get()) == null) {
                try {
                    frameworkFragment = (LifecycleFragmentImpl) activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl",
                            e);
                }
                // Same rule as the support branch: reuse a live fragment with this tag, and
                // replace one that is missing or being removed.
                if (frameworkFragment == null || frameworkFragment.isRemoving()) {
                    frameworkFragment = new LifecycleFragmentImpl();
                    activity.getFragmentManager().beginTransaction().add(frameworkFragment, "LifecycleFragmentImpl")
                            .commitAllowingStateLoss();
                }
                fragmentsByActivity.put(activity, new WeakReference<>(frameworkFragment));
            }
            lifecycleFragment = frameworkFragment;
        }
        TaskOnStopCallback stopCallback;
        // Locking on the fragment keeps two callers from each creating a TaskOnStopCallback for
        // the same fragment.
        synchronized (lifecycleFragment) {
            stopCallback = lifecycleFragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new TaskOnStopCallback(lifecycleFragment);
            }
        }
        synchronized (stopCallback.listeners) {
            // A weak reference, so this list does not keep the registration alive.
            stopCallback.listeners.add(new WeakReference(registration));
        }
        // Has to follow the listenerQueue.add: if resultTask finished before the registration was
        // queued, this flush delivers it now instead of never.
        resultTask.flushIfComplete();
    }

    public static void show_inter(Activity activity, final AdsUtils.DataLoad dataLoad) {
        // Mode 1 makes the router call reportSuccessFromShow, and so Success, once the
        // interstitial closes.
        AdsUtils.inter_show_splash(activity, 1, new DataLoadAdClosedRouter(dataLoad, 1));
    }

    public static void show_inter(Activity activity, AdsUtils.InterAdListener interAdListener) {
        // Mode 1 sends the close through reportAdClosed to interAdListener.onAdClosed.
        AdsUtils.inter_show_splash(activity, 1, new InterAdListenerRouter(interAdListener, 1));
    }

    public static void fetchAd(Activity activity, final AdsUtils.DataLoad dataLoad) {
        // Mode 0 makes the router call reportSuccessFromFetch once the app-open ad closes; this is
        // where a successful initmain ends.
        AdsUtils.open_show_splash(activity, new DataLoadAdClosedRouter(dataLoad, 0));
    }

    /**
     * A numeric remote config value, or 0 when it is empty or not a decimal integer.
     */
    private static int configInt(String value) {
        try {
            // Examples: "1" gives 1, while "", null, " 1" (parseInt does not trim) and
            // "99999999999" (overflow) all throw NumberFormatException and give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isDevMode(Activity activity) {
        // Example: on API 16 and on API 17 or higher the result comes from the
        // development_settings_enabled setting, where any non-zero value means true. Any API level
        // below 16 returns false.
        if (Integer.valueOf(Build.VERSION.SDK).intValue() == 16) {
            return Settings.Secure.getInt(activity.getContentResolver(), "development_settings_enabled", 0) != 0 ? true : false;
        } else if (Integer.valueOf(android.os.Build.VERSION.SDK).intValue() < 17) {
            return false;
        } else {
            return Settings.Secure.getInt(activity.getContentResolver(), "development_settings_enabled", 0) != 0 ? true : false;
        }
    }

    /**
     * The single step that each continue path of initmain runs; it only forwards to fetchAd.
     */
    private static void loadnexttype(Activity activity,final AdsUtils.DataLoad dataLoad){
        fetchAd(activity,dataLoad);
    }

    public static void next_call(Activity activity, final AdsUtils.DataLoad dataLoad) {
        // Reports success at once, without showing any ad.
        dataLoad.Success();
    }
}
