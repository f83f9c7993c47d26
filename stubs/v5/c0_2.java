// Stand-in for the Play services lifecycle fragment (v5.c0_2 in shared/NAMES.md): a headless
// framework Fragment that tells its callbacks when the activity stops.
package v5;

import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

@SuppressWarnings("deprecation")
public class c0_2 extends Fragment implements g_2 {
    /** One fragment per Activity, held weakly. */
    public static final WeakHashMap<Object, WeakReference<c0_2>> u = new WeakHashMap<>();

    private final CallbackMap callbacks = new CallbackMap();

    @Override
    public <T extends LifecycleCallback> T c(Class<T> cls, String tag) {
        return callbacks.get(cls, tag);
    }

    @Override
    public void addCallback(String tag, LifecycleCallback callback) {
        callbacks.add(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        callbacks.onStop();
    }
}
