// Stand-in for com.google.android.gms.tasks.OnCompleteListener.
package p6;

public interface c_2 {
    void onComplete(h_2 task);
}
