// Stand-in for com.google.android.gms.tasks.Task (Play services tasks are not served).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task {

    /** isSuccessful: complete without an exception. */
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** continueWithTask: the continuation runs on the executor once this task completes. */
    public abstract TaskImpl continueWithTask(Executor executor, Continuation continuation);

    /** onSuccessTask: the continuation runs on the executor only if this task succeeds. */
    public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation);
}
