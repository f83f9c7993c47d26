// Stand-in for the FirebaseRemoteConfig.fetch step that drops the fetch response (a task of null).
package l4;

import p6.SuccessContinuation;
import p6.h_2;
import p6.p_2;

public class b_2 implements SuccessContinuation {

    /** step 21 is the one callers use. */
    public b_2(int step) {
    }

    @Override
    public h_2 then(Object fetchResponse) {
        return p_2.forResult(null);
    }
}
