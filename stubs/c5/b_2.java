// Stand-in for the Google Mobile Ads SDK's InitializationStatus: c() maps each adapter's class name to its
// status.
package c5;

import java.util.Map;

public class b_2 {
    private final Map<String, a_2> statusMap;

    public b_2(Map<String, a_2> statusMap) {
        this.statusMap = statusMap;
    }

    public Map<String, a_2> c() {
        return statusMap;
    }
}
