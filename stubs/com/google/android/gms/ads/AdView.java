package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the mobile ads SDK's banner view, which cannot be had here; ads are not rebuilt and
 * nothing goes to the network. It is an empty view that the launcher shows or hides.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
