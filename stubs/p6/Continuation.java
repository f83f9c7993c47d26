// Stand-in for com.google.android.gms.tasks.Continuation as continueWithTask takes it.
package p6;

public interface Continuation {
    h_2 then(h_2 task) throws Exception;
}
