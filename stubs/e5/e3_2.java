// Stand-in for the Google Mobile Ads SDK's ad request parcel: a(context, request) makes the one that an
// ad loader is sent.
package e5;

import android.content.Context;

public final class e3_2 {
    public final Context a;
    public final c2_2 b;

    private e3_2(Context context, c2_2 request) {
        a = context;
        b = request;
    }

    public static e3_2 a(Context context, c2_2 request) {
        return new e3_2(context, request);
    }
}
