// Stand-in for the Google Mobile Ads SDK's client-side settings: instance.flags.get(flag) reads a flag's
// value.
package com.google.android.gms.internal.ads;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    private ClientSettings() {
    }

    public static final class Flags {
        public Object get(FeatureFlag flag) {
            return flag.value();
        }
    }
}
