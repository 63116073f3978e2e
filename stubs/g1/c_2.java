package g1;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * Told the status once the SDK has started.
 */
public interface c_2 {
    void a(b_2 status);
}
