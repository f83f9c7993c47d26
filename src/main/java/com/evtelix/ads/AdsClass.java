package com.evtelix.ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.evtelix.ads.adsmy.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class AdsClass extends Application {
    public AdsClass() {
    }

    private static AdsClass myApp;

    public static void onInitialized(InitializationStatus status ){
        notifyInitialized(status);
    }

    private static void notifyInitialized(InitializationStatus status) {

    }

    @Override
    public void onCreate() {
        super.onCreate();


        // SDK init, myApp and the app-open manager are set only when this process's name equals the package name. Other
        // processes of the same app skip them, so myApp stays null there.
        if (isMainProcess())
        {
            myApp = this;
            // Init the SDK
            MobileAds.initialize(this, new MobileAdsInitListener());
            new AppOpenManager(this);
        }
    }


    // if app is main process
    private boolean isMainProcess()
    {
        return getPackageName().equals(getProcessNames());
    }

    // get process name
    public String getProcessNames() {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager _activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo procInfo : _activityManager.getRunningAppProcesses()) {
            if (procInfo.pid == pid) {
                processName = procInfo.processName;
                break;
            }
        }
        return processName;
    }


}
