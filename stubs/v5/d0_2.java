// Stand-in for the Play services support lifecycle fragment (v5.d0_2 in shared/NAMES.md): a headless
// androidx Fragment that tells its callbacks when the activity stops.
package v5;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class d0_2 extends Fragment implements g_2 {
    /** One fragment per FragmentActivity, held weakly. */
    public static final WeakHashMap<Object, WeakReference<d0_2>> m0 = new WeakHashMap<>();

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
