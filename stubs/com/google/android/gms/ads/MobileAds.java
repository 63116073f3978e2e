package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * Starting it hands the listener a status that lists the stand-in's one adapter.
 */
public class MobileAds {
    public static final String ADAPTER = "com.google.android.gms.ads.MobileAds";
    private static a1.u_2 configuration;

    public static void b(a1.u_2 requestConfiguration) {
        configuration = requestConfiguration;
    }

    /**
     * Calls back within this call; the real SDK calls back later.
     */
    public static void a(Context context, g1.c_2 listener) {
        listener.a(new g1.b_2(Collections.singletonMap(ADAPTER, new g1.a_2("Ready", 0))));
    }
}
