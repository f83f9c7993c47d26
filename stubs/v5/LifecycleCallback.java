// Stand-in for the Play services lifecycle callback (v5 in shared/NAMES.md).
package v5;

public abstract class LifecycleCallback {
    public void onStop() {
    }
}
