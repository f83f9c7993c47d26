// Stand-in for the Google Mobile Ads SDK's AdapterStatus: a() its description, b() its start-up latency
// in milliseconds.
package c5;

public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
