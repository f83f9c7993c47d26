// Stand-in for the Play services on-stop callback (p6.o_2): cancels listeners when the activity stops.
package p6;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import v5.LifecycleCallback;
import v5.g_2;

public class o_2 extends LifecycleCallback {
    public final List<WeakReference<m_2>> s = new ArrayList<>();

    public o_2(g_2 fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (s) {
            for (WeakReference<m_2> reference : s) {
                m_2 registration = reference.get();
                if (registration != null) {
                    registration.cancel();
                }
            }
            s.clear();
        }
    }
}
