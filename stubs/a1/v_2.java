package a1;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * The response info of a loaded ad; a() is the adapter class name.
 */
public class v_2 {
    private final String adapterClassName;

    public v_2(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String a() {
        return adapterClassName;
    }
}
