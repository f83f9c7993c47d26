// Stand-in for the FirebaseRemoteConfig.fetch step that drops the fetch response (a task of null).
package l4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class b_2 implements SuccessContinuation {

    /** step 21 is the one callers use. */
    public b_2(int step) {
    }

    @Override
    public Task then(Object fetchResponse) {
        return TaskImpl.forResult(null);
    }
}
