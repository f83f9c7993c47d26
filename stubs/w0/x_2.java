// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.
package w0;

public class x_2 {
    /** Fetch timeout in seconds. */
    public long a = 60L;
    /** Minimum fetch interval in seconds. */
    public long b = 43200L;
}
