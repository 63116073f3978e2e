/*
 * Hosts the game view on Android with an ad banner laid over its bottom edge, and carries out the
 * game's platform requests. The game calls in from its own thread, so every method that touches
 * views, toasts or ads posts its work with runOnUiThread. The interstitial is created on the first
 * initServices call, so showInterstitial does nothing before that.
 */
package app.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;

/**
 * Starts the game on a phone and gives it the phone's services. The game thread calls them, so
 * whatever touches views or ads runs on the UI thread.
 */
public class AndroidLauncher extends AndroidApplication implements PlatformServices {
    /**
     * Ad unit name handed to the mediation object when it is first created.
     */
    private static final String INTERSTITIAL_AD_UNIT = "app.game.interstitial";
    private InterstitialMediation interstitial;
    /**
     * Added to the layout after the game view, so it is the layout's second child and draws above
     * the game; it starts GONE until showBanner.
     */
    private AdView banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(initializeForView(new Game(this), new AndroidApplicationConfiguration()));
        banner = new AdView(this);
        banner.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(banner, params);
        setContentView(layout);
    }

    @Override
    public void initServices() {
        // Each new game calls this; the SDK starts once and a loaded ad is kept.
        runOnUiThread(() -> {
            // The null check makes SDK initialization and object creation happen once, while
            // loadAd still runs on every call.
            if (interstitial == null) {
                InterstitialMediation.initialize(this, null, null);
                interstitial = new InterstitialMediation(INTERSTITIAL_AD_UNIT, "AdMob");
            }
            interstitial.loadAd(this);
        });
    }

    @Override
    public void showInterstitial() {
        runOnUiThread(() -> {
            if (interstitial != null) {
                // A new ad is requested right after showing, so the next showInterstitial has one
                // ready.
                interstitial.showAd(this);
                interstitial.loadAd(this);
            }
        });
    }

    @Override
    public void showExitPrompt() {
        runOnUiThread(() -> Toast.makeText(this, LocalizedStrings.exitPromptText, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showBanner() {
        runOnUiThread(() -> banner.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideBanner() {
        runOnUiThread(() -> banner.setVisibility(View.GONE));
    }

    /**
     * Goes straight to the system vibrator without the UI thread, since no view is touched.
     */
    @Override
    public void vibrate(int milliseconds) {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }

    @Override
    public void requestRating() {
        open("market://details?id=" + getPackageName());
    }

    @Override
    public void openWorldScores() {
        open("https://studio.example/scores");
    }

    @Override
    public void openCredits() {
        open("https://studio.example/credits");
    }

    /**
     * Shared by the rating, scores and credits requests: an ACTION_VIEW intent lets the system
     * pick the app that handles the URI.
     */
    private void open(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
