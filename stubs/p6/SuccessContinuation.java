// Stand-in for com.google.android.gms.tasks.SuccessContinuation.
package p6;

public interface SuccessContinuation {
    h_2 then(Object result) throws Exception;
}
