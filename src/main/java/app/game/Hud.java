/*
 * Tracks score, lives and level and draws them with life icons into the shared batch. The counters
 * are static, so every Hud instance reads and changes the same values. reset() sets them to 0, 3
 * and 1, and nothing here bounds them.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;

public class Hud {
    /**
     * Static counters survive new Hud instances. The constructor's reset() clears them each time
     * one is built.
     */
    private static int score, lives, level;
    private final TextureRegion lifeIcon;
    private final BitmapFont font;
    private final SpriteBatch batch;

    public Hud(Game game) {
        font = Assets.createDefaultFont();
        lifeIcon = game.getAtlas().findRegion("live_ship");
        batch = game.getBatch();
        reset();
    }

    public int getLevel() {
        return level;
    }

    public int getLives() {
        return lives;
    }

    public int getScore() {
        return score;
    }

    public void addLife() {
        lives++;
    }

    public void reset() {
        score = 0;
        lives = 3;
        level = 1;
    }

    public void nextLevel() {
        level++;
    }

    /**
     * Must run inside an open batch. Labels sit 12 below the top edge (y 888), with values 21.6
     * lower at 866.4.
     */
    public void draw() {
        font.draw(batch,
                LocalizedStrings.scoreLabel, 12, 900 - 12, 480 / 2f, Align.left, false);
        font.draw(batch,
                "" + score,
                12, 866.4f,
                480 / 2f, Align.left, false);
        font.draw(batch,
                LocalizedStrings.levelLabel, 480 / 2f - 14.4f, 900 - 12, 480 / 2f, Align.right, false);
        font.draw(batch,
                "" + level,
                480 / 2f - 14.4f, 866.4f,
                480 / 2f, Align.right, false);
        // Icons sit 24 apart from x 168. Three lives give x 168, 192 and 216. Zero or negative
        // lives draw no icons.
        for (int i = 0; i < lives; i++) {
            batch.draw(lifeIcon, (i * 24) + 168, 864, 19.2f, 19.2f);
        }
    }

    public void addScore(int points) {
        score += points;
    }

    public void loseLife() {
        lives--;
    }
}
