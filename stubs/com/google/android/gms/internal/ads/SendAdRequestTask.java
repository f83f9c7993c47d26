// Stand-in for the Google Mobile Ads SDK's task that sends an ad request to an ad loader, run on the SDK's
// background executor (SdkExecutors.BACKGROUND).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

public final class SendAdRequestTask implements Runnable {
    private final AdLoader adLoader;
    private final AdRequestData request;

    public SendAdRequestTask(AdLoader adLoader, AdRequestData request) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.loader.sendRequest(AdRequestParcel.create(adLoader.context, request));
        } catch (RemoteException e) {
            // As in AdMain, a failed send is dropped.
        }
    }
}
