package a1;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * An ad request, built by f_2.a_2().c().
 */
public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
