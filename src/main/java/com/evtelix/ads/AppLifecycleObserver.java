package com.evtelix.ads;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;

/**
 * Forwards ON_START and ON_STOP to the appOpenLifeCycleChange given at construction, which must
 * not be null.
 */
public class AppLifecycleObserver implements t_2
{
    appOpenLifeCycleChange mAppOpenLifeCycleChange;

    public AppLifecycleObserver(appOpenLifeCycleChange appOpenLifeCycle)
    {
        mAppOpenLifeCycleChange = appOpenLifeCycle;
    }

    @g0_2(o_2.ON_STOP)
    public void onEnterBackground()
    {
        mAppOpenLifeCycleChange.onBackground();
    }

    @g0_2(o_2.ON_START)
    public void onEnterForeground()
    {
        mAppOpenLifeCycleChange.onForeground();
    }
}
