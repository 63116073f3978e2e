package a1;

import java.util.List;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * A request configuration: u_2.a_2().b(testDeviceIds).a() builds one.
 */
public class u_2 {
    private final List<String> testDeviceIds;

    private u_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a_2 {
        private List<String> testDeviceIds;

        public a_2 b(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        public u_2 a() {
            return new u_2(testDeviceIds);
        }
    }
}
