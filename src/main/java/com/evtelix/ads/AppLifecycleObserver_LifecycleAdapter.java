package com.evtelix.ads;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;

public class AppLifecycleObserver_LifecycleAdapter
        implements k_2 {

    final AppLifecycleObserver mReceiver;

    public AppLifecycleObserver_LifecycleAdapter(AppLifecycleObserver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(u_2 owner, o_2 event, boolean onAny,
            d0_2 logger) {
        boolean hasLogger = logger != null;
        // Only ON_START and ON_STOP reach the receiver. onAny calls and all other events return
        // without action. With a logger, each method runs only if logger.a returns true for its
        // name.
        if (onAny) {
            return;
        }
        if (event == o_2.ON_START) {
            if (!hasLogger || logger.a("onEnterForeground")) {
                mReceiver.onEnterForeground();
            }
            return;
        }
        if (event == o_2.ON_STOP) {
            if (!hasLogger || logger.a("onEnterBackground")) {
                mReceiver.onEnterBackground();
            }
            return;
        }
    }
}
