// Stand-in for the Google Mobile Ads SDK's internal ad request builder: testDeviceIds holds the test device
// ids.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public final class AdRequestDataBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
