// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder.
// The stand-in fetches nothing, so a request carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
