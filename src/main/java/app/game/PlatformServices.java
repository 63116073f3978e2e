package app.game;

/**
 * Platform features the game calls; GameScreen checks only for null services before
 * initServices().
 */
public interface PlatformServices {
    void initServices();

    void showInterstitial();

    void showExitPrompt();

    void showBanner();

    void hideBanner();

    /**
     * Duration of the vibration in milliseconds.
     */
    void vibrate(int milliseconds);

    void requestRating();

    void openWorldScores();

    void openCredits();
}
