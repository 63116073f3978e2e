package a1;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * A load error; c() is its message.
 */
public class m_2 extends a_2 {
    public m_2(String message) {
        super(message);
    }
}
