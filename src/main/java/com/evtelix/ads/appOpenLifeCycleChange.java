/*
 * A callback pair for when the app moves to the foreground or background.
 */
package com.evtelix.ads;

public interface appOpenLifeCycleChange {
        void onForeground();
        void onBackground();
}
