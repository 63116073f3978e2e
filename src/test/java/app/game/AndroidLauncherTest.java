/*
 * Runs the Android launcher under Robolectric and checks each platform service by its visible
 * effect. The checks use the ad log lines, the latest toast, the banner's visibility, the shadow
 * vibrator and the intents the activity starts.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The libGDX Android backend is instrumented so the shadow below can replace its GL check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class,
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {
    /**
     * There is no GL device here.
     */
    @Implements(AndroidGraphics.class)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            // Reporting GL 2.0 support lets the game view be built without a GPU.
            return true;
        }
    }

    private AndroidLauncher launcher;

    @Before
    public void startActivity() {
        // No native libGDX libraries are loaded on the test JVM.
        GdxNativesLoader.disableNativesLoading = true;
        // Sets exitPromptText before the toast test compares against it.
        LocalizedStrings.selectLocalizedStrings();
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    private long logged(String text) {
        // Counts the entries logged under the test's tag whose message contains the text.
        return ShadowLog.getLogsForTag("XXX").stream().filter(item -> item.msg.contains(text)).count();
    }

    private void assertOpens(Runnable service, String uri) {
        service.run();
        // Takes the newest intent the activity started; the shadow records it instead of launching
        // anything.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void initServicesThenShowInterstitialShowsAnAdAndLoadsTheNext() {
        launcher.initServices();
        // The second call takes the branch where the mediation object already exists.
        launcher.initServices();
        launcher.showInterstitial();
        assertEquals(1, logged("interstitial ad was shown"));
        assertEquals(1, logged("Interstitial ad was dismissed"));
        assertEquals(2, logged("Interstitial ad has been loaded"));
    }

    @Test
    public void showExitPromptShowsTheToast() {
        launcher.showExitPrompt();
        assertEquals(LocalizedStrings.exitPromptText, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerIsShownAndHidden() {
        // The content view's first child is the launcher's layout, and that layout's child 1 is
        // the banner added after the game view.
        View banner = ((ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(View.GONE, banner.getVisibility());
        launcher.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        launcher.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void vibrateReachesTheVibrator() {
        // The call runs on the test thread, and the shadow vibrator records the duration.
        launcher.vibrate(300);
        assertEquals(300, shadowOf((Vibrator) launcher.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void ratingScoresAndCreditsOpenTheirPages() {
        assertOpens(launcher::requestRating, "market://details?id=" + launcher.getPackageName());
        assertOpens(launcher::openWorldScores, "https://studio.example/scores");
        assertOpens(launcher::openCredits, "https://studio.example/credits");
    }
}
