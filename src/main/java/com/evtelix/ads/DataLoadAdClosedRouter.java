/*
 * Adapts a DataLoad to InterAdListener: when the ad closes, mode 0 reports through
 * Init.reportSuccessFromFetch and any other mode through Init.reportSuccessFromShow, and both call
 * Success.
 */
package com.evtelix.ads;

public final class DataLoadAdClosedRouter implements AdsUtils.InterAdListener {
    public final int mode;
    public final AdsUtils.DataLoad load;

    public DataLoadAdClosedRouter(AdsUtils.DataLoad load, int mode) {
        this.mode = mode;
        this.load = load;
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0:
                Init.reportSuccessFromFetch(load);
                break;
            default:
                Init.reportSuccessFromShow(load);
        }
    }
}
