// Stand-in for the Google Mobile Ads SDK's internal ad request, built from its builder (e5.b2_2).
package e5;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class c2_2 {
    public final Set<String> d;

    public c2_2(b2_2 builder) {
        d = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
