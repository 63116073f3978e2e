/*
 * Taps menu entries at set world heights and checks which screen comes next, and that the three
 * settings toggles flip, save their values to preferences and stay on the menu. Each test starts
 * from a new MenuScreen on the game that all tests in the class share.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;

import org.junit.Before;
import org.junit.Test;

public class MenuTest extends GdxTest {
    /**
     * The shared game keeps the last test's screen, so each test resets it to the menu.
     */
    @Before
    public void backToMenu() {
        game.setScreen(new MenuScreen(game));
    }

    @Test
    public void startEntryStartsTheGame() {
        tap(800);
        // Gives the menu up to 100 frames to switch, since the switch may come after the tap's
        // frame.
        renderUntilScreenChanges(100);
        assertTrue(game.getScreen() instanceof GameScreen);
    }

    @Test
    public void scoresEntryAndItsBackLabelGoThereAndBack() {
        tap(715);
        renderUntilScreenChanges(100);
        assertTrue(game.getScreen() instanceof ScoreScreen);
        // 180 is where the back label sits, both on the score screen and on the help screen.
        tap(180);
        renderUntilScreenChanges(100);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void helpEntryAndItsBackLabelGoThereAndBack() {
        tap(258);
        renderUntilScreenChanges(100);
        assertTrue(game.getScreen() instanceof IntroScreen);
        tap(180);
        renderUntilScreenChanges(100);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void togglesFlipAndPersistTheSettings() {
        boolean music = GameSettings.isMusicEnabled();
        boolean sound = GameSettings.isSoundEnabled();
        boolean vibration = GameSettings.isVibrationEnabled();
        // Each toggle flips on one tap's frame without any further rendering.
        tap(528);
        tap(438);
        tap(348);
        assertNotEquals(music, GameSettings.isMusicEnabled());
        assertNotEquals(sound, GameSettings.isSoundEnabled());
        assertNotEquals(vibration, GameSettings.isVibrationEnabled());
        // A separate preferences object reads from disk, so the toggled values must have been
        // saved.
        HeadlessPreferences saved = new HeadlessPreferences("game_preferences", ".prefs/");
        assertEquals(!music, saved.getBoolean("music"));
        assertEquals(!sound, saved.getBoolean("sound"));
        assertEquals(!vibration, saved.getBoolean("vibration"));
        // Expects a 300 ms vibration when the toggle turns vibration on and none when it turns it
        // off.
        assertEquals(vibration ? 0 : 300, input.vibrated);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }
}
