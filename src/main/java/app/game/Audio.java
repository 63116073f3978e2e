package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Sounds and music, loaded on first use. Sounds play only while sound effects are on, music only
 * while music is on. stopMusic and resumeMusic act on the menu music.
 */
public class Audio {
    /**
     * Each file is loaded once per name and kept for the rest of the run.
     */
    private static final ObjectMap<String, Sound> sounds = new ObjectMap<>();
    private static Music menuMusic;
    private static Music gameMusic;

    public static void play(int id) {
        // For example, id 3 plays sounds/sound3.wav.
        play("sound" + id);
    }

    public static void playClick() {
        play("click");
    }

    public static void onLevelCompleted() {
        play("level");
    }

    private static void play(String name) {
        // With sound off, the file is not loaded either.
        if (!GameSettings.isSoundEnabled()) return;
        if (!sounds.containsKey(name)) {
            sounds.put(name, Gdx.audio.newSound(Gdx.files.internal("sounds/" + name + ".wav")));
        }
        sounds.get(name).play();
    }

    private static Music loop(String name) {
        Music music = Gdx.audio.newMusic(Gdx.files.internal("music/" + name + ".wav"));
        music.setLooping(true);
        return music;
    }

    /**
     * The menu is back: the game music ends.
     */
    public static void startMenuMusic() {
        // This only stops the game music; resumeMusic is what starts the menu music.
        if (gameMusic != null) gameMusic.stop();
    }

    public static void prepareMusic() {
        if (menuMusic == null) menuMusic = loop("menu");
    }

    public static void resumeMusic() {
        // The music is loaded even with music off, and then stays silent.
        prepareMusic();
        if (GameSettings.isMusicEnabled()) menuMusic.play();
    }

    public static void stopMusic() {
        // This pauses rather than stops, so resumeMusic goes on where the music left off.
        if (menuMusic != null) menuMusic.pause();
    }

    public static void playGameMusic() {
        // The music setting is read on every call, so turning it back on takes effect the next
        // time the game music starts.
        if (gameMusic == null) gameMusic = loop("game");
        if (GameSettings.isMusicEnabled()) gameMusic.play();
    }
}
