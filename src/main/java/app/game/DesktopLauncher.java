package app.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window, without platform services.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Arcade Shooter");
        // This is the same 480×900 as the world size of the viewport.
        config.setWindowedMode(480, 900);
        // Services are null here, and Player checks for null before showing an ad.
        new Lwjgl3Application(new Game(null), config);
    }
}
