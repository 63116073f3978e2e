/*
 * Caches three on/off settings (sound, music, vibration) in static fields backed by one
 * preferences store. Every getter and setter calls load() first, which reads the store only once,
 * on first use. Setters change the cache and write through with an immediate flush.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GameSettings {
    private static Preferences preferences;
    private static boolean soundEnabled;
    private static boolean musicEnabled;
    private static boolean vibrationEnabled;

    public static boolean isMusicEnabled() {
        load();
        return musicEnabled;
    }

    public static boolean isSoundEnabled() {
        load();
        return soundEnabled;
    }

    public static boolean isVibrationEnabled() {
        load();
        return vibrationEnabled;
    }

    private static void load() {
        // A null store means nothing has been read yet, so the disk is touched once per process.
        if (preferences == null) {
            preferences = Gdx.app.getPreferences("game_preferences");
            // Only the "sound" key is checked. On first run all three settings are written as true
            // before being read back.
            if (!preferences.contains("sound")) {
                preferences.putBoolean("sound", true);
                preferences.putBoolean("music", true);
                preferences.putBoolean("vibration", true);
                preferences.flush();
            }
            soundEnabled = preferences.getBoolean("sound");
            musicEnabled = preferences.getBoolean("music");
            vibrationEnabled = preferences.getBoolean("vibration");
        }
    }

    public static void setMusicEnabled(boolean enabled) {
        load();
        musicEnabled = enabled;
        preferences.putBoolean("music", enabled);
        preferences.flush();
    }

    public static void setSoundEnabled(boolean enabled) {
        load();
        soundEnabled = enabled;
        preferences.putBoolean("sound", enabled);
        preferences.flush();
    }

    public static void setVibrationEnabled(boolean enabled) {
        load();
        vibrationEnabled = enabled;
        preferences.putBoolean("vibration", enabled);
        preferences.flush();
    }
}
