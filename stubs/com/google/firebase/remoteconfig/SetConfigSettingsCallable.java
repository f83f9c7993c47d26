// Stand-in for the FirebaseRemoteConfig.setConfigSettingsAsync step: a callable that stores the settings.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

import v8.b_2;

public class SetConfigSettingsCallable implements Callable<Object> {
    private final b_2 remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsCallable(b_2 remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.metadata.setConfigSettings(settings);
        return null;
    }
}
