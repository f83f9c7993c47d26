// Stand-in for the Google Mobile Ads SDK's internal ad request builder: d holds the test device ids.
package e5;

import java.util.HashSet;

public final class b2_2 {
    public final HashSet<String> d = new HashSet<>();
}
