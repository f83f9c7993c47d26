// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder.
// The stand-in fetches nothing, so a request carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    /** The test device id of the emulator. */
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
