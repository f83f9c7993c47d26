// Stand-in for the FirebaseRemoteConfig.fetchAndActivate step that activates once the fetch succeeds.
package v8;

import p6.SuccessContinuation;
import p6.h_2;

public class a_2 implements SuccessContinuation {
    private final b_2 remoteConfig;

    public a_2(b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public h_2 then(Object unused) {
        return remoteConfig.activate();
    }
}
