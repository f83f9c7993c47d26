// Stand-in for the Google Mobile Ads SDK's task that sends an ad request to an ad loader, run on the SDK's
// executor (internal.ads.nu.b). kind 20 is that task; no other kind is called.
package k;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import e5.c2_2;
import e5.e3_2;

public final class j_2 implements Runnable {
    private final AdLoader adLoader;
    private final c2_2 request;
    private final int kind;

    public j_2(AdLoader adLoader, c2_2 request, int kind) {
        this.adLoader = adLoader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            adLoader.b.y2(e3_2.a(adLoader.a, request));
        } catch (RemoteException e) {
            // As in AdMain, a failed send is dropped.
        }
    }
}
