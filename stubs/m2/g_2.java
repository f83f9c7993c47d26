// Stand-in for the FirebaseRemoteConfig.setConfigSettingsAsync step (a callable that stores the settings).
package m2;

import java.util.concurrent.Callable;

import v8.b_2;
import w0.x_2;

public class g_2 implements Callable<Object> {
    private final b_2 remoteConfig;
    private final x_2 settings;

    /** step 3 stores the config settings, the only step callers use. */
    public g_2(b_2 remoteConfig, int step, x_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.metadata.setConfigSettings(settings);
        return null;
    }
}
