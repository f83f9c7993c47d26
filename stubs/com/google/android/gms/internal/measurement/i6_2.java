// Stand-in for an internal class of the Google Analytics for Firebase measurement SDK that is built
// on the environment (context) of its runtime.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class i6_2 {
    public final Context environment;

    public i6_2(Context environment) {
        this.environment = environment;
    }
}
