package l1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for the mobile ads SDK, which cannot be had here; ads are not rebuilt and nothing goes to the network.
 * An interstitial ad. b(...) loads one: an empty ad unit id fails with a load error, any other
 * answers with an ad. e(activity) shows it: the full-screen callback hears it shown, then
 * dismissed.
 */
public class a_2 {
    private final a1.v_2 responseInfo = new a1.v_2(MobileAds.ADAPTER);
    private a1.l_2 callback;

    /**
     * Answers within this call; the real SDK answers later, after the network.
     */
    public static void b(Context context, String adUnitId, a1.f_2 request, b_2 loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.a(new a1.m_2("Invalid ad unit id"));
        } else {
            loadCallback.b(new a_2());
        }
    }

    public a1.v_2 a() {
        return responseInfo;
    }

    public void c(a1.l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
