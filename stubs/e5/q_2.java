// Stand-in for the Google Mobile Ads SDK's client-side settings: d.c.a(flag) reads a flag's value.
package e5;

import com.google.android.gms.internal.ads.eh;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final Flags c = new Flags();

    private q_2() {
    }

    public static final class Flags {
        public Object a(eh flag) {
            return flag.i();
        }
    }
}
