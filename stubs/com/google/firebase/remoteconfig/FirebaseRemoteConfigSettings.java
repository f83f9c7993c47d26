// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    /** Fetch timeout in seconds. */
    public long fetchTimeoutInSeconds = 60L;
    /** Minimum fetch interval in seconds. */
    public long minimumFetchIntervalInSeconds = 43200L;
}
