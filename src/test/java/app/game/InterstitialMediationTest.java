/*
 * Runs the interstitial ad wrapper under Robolectric and checks its logged requests. Loads are
 * ignored before the static initialize, only one request goes out while one is waiting, showing
 * waits for the process to be in the foreground, and a failed load lets the next load try again.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialMediationTest {
    /**
     * Counts the log lines under the tag that contain the text. Each check looks for a fresh
     * phrase, so the counts start at zero.
     */
    private long logged(String text) {
        return ShadowLog.getLogsForTag("XXX").stream().filter(item -> item.msg.contains(text)).count();
    }

    /**
     * Replaces the process list with a single entry for this app at the given importance, which is
     * the only process the foreground check can find.
     */
    private void setForeground(Context context, int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = context.getPackageName();
        process.importance = importance;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    @Test
    public void loadsOnlyAfterInitializationOneAtATimeShowsOnlyInTheForegroundAndRetriesAfterAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Created before initialize, so its loadAd must not send a request.
        InterstitialMediation early = new InterstitialMediation("unit", "Early");
        early.loadAd(activity);
        assertEquals("no load before initialization", 0, logged("Request to load Early"));

        InterstitialMediation.initialize(activity, Collections.singletonList("device"), null);
        InterstitialMediation ads = new InterstitialMediation("unit", "Main");
        // The second call comes while the first request is still held, so one request is expected.
        ads.loadAd(activity);
        ads.loadAd(activity);
        assertEquals("no second load while one waits", 1, logged("Request to load Main"));

        // In the background showAd shows nothing, and the loaded ad must still be there for the
        // foreground call below.
        setForeground(activity, ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
        ads.showAd(activity);
        assertEquals(0, logged("Main interstitial ad was shown"));
        setForeground(activity, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        ads.showAd(activity);
        assertEquals("the ad waiting is kept for the foreground", 1, logged("Main interstitial ad was shown"));

        // An empty ad unit id makes each load fail, so both calls log a failure.
        InterstitialMediation failing = new InterstitialMediation("", "Empty");
        failing.loadAd(activity);
        failing.loadAd(activity);
        assertEquals("a failed load lets the next one try", 2, logged("Empty interstitial ad failed to load"));
    }
}
