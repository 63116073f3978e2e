package app.game;

/**
 * Platform features the game calls; the game checks for null services before each call.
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
