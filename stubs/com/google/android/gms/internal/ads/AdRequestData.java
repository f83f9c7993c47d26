// Stand-in for the Google Mobile Ads SDK's internal ad request, built from its builder
// (AdRequestDataBuilder).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestData {
    public final Set<String> testDeviceIds;

    public AdRequestData(AdRequestDataBuilder builder) {
        testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.testDeviceIds));
    }
}
