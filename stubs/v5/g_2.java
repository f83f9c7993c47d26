// Stand-in for the Play services lifecycle fragment role (v5.g_2 in shared/NAMES.md).
package v5;

public interface g_2 {
    /** getCallbackOrNull: the callback added under tag, or null. */
    <T extends LifecycleCallback> T c(Class<T> cls, String tag);

    void addCallback(String tag, LifecycleCallback callback);
}
