// Stand-in for com.google.android.gms.tasks.Task (Play services tasks are not served).
package p6;

import java.util.concurrent.Executor;

public abstract class h_2 {

    /** isSuccessful: complete without an exception. */
    public abstract boolean j();

    public abstract Object getResult();

    public abstract Exception getException();

    /** continueWithTask: the continuation runs on the executor once this task completes. */
    public abstract p_2 f(Executor executor, Continuation continuation);

    /** onSuccessTask: the continuation runs on the executor only if this task succeeds. */
    public abstract p_2 k(Executor executor, SuccessContinuation continuation);
}
