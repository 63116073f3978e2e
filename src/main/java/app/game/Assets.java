package app.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Font and frame helpers. The game names no font file, so every font is libGDX's built-in one,
 * scaled where a size is asked for.
 */
public class Assets {
    /**
     * Shared by every caller of getFont and never disposed in this class.
     */
    private static BitmapFont font;

    /**
     * One shared default font, made on first use.
     */
    public static BitmapFont getFont() {
        if (font == null) {
            font = createDefaultFont();
        }
        return font;
    }

    public static BitmapFont createDefaultFont() {
        return new BitmapFont();
    }

    /**
     * The built-in font scaled so that its line height is the given size in world units.
     */
    public static BitmapFont createFont(int size) {
        BitmapFont sized = new BitmapFont();
        // This is float division, so any size works. For example, if the default line height were
        // 18, size 60 would give a scale of 60 / 18 ≈ 3.33.
        sized.getData().setScale(size / sized.getLineHeight());
        return sized;
    }

    /**
     * The frames of a split region, row by row.
     */
    public static Array<TextureRegion> createFrames(TextureRegion[][] regions) {
        Array<TextureRegion> frames = new Array<>();
        for (TextureRegion[] row : regions) {
            // Frames come in row-major order: a 2×3 split gives frames 0–2 from the first row,
            // then 3–5.
            frames.addAll(row);
        }
        return frames;
    }
}
