/*
 * Forwards ON_STOP and ON_START from whatever lifecycle it is registered with to an
 * appOpenLifeCycleChange, as onBackground and onForeground.
 */
package com.evtelix.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AppLifecycleObserver implements LifecycleObserver
{
    /**
     * Both handlers call this without a null check, so the constructor argument must not be null.
     */
    appOpenLifeCycleChange mAppOpenLifeCycleChange;

    public AppLifecycleObserver(appOpenLifeCycleChange appOpenLifeCycle)
    {
        mAppOpenLifeCycleChange = appOpenLifeCycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground()
    {
        mAppOpenLifeCycleChange.onBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground()
    {
        mAppOpenLifeCycleChange.onForeground();
    }
}
