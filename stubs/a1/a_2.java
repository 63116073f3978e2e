package a1;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * An ad error; c() is its message.
 */
public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
