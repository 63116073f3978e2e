package l1;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * The interstitial load callback: a(error) failed, b(ad) loaded.
 */
public abstract class b_2 {
    public void a(a1.m_2 error) {
    }

    public void b(a_2 ad) {
    }
}
