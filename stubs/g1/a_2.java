package g1;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * One adapter's status: k() its description, l() its latency.
 */
public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String k() {
        return description;
    }

    public int l() {
        return latency;
    }
}
