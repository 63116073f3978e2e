package a1;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * The full-screen callback: b() dismissed, c(error) failed to show, e() shown.
 */
public abstract class l_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
