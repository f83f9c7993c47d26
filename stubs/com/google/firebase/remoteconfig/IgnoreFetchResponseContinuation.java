// Stand-in for the FirebaseRemoteConfig.fetch step that drops the fetch response (a task of null).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class IgnoreFetchResponseContinuation implements SuccessContinuation {

    @Override
    public Task then(Object fetchResponse) {
        return TaskImpl.forResult(null);
    }
}
