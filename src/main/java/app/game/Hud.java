package app.game;

import q0.c_2;
import q0.g_2;
import q0.i_2;

/**
 * Score, lives and level are static, so every Hud shares them and reset() affects all.
 */
public class Hud {
    private static int score, lives, level;
    private final i_2 lifeIcon;
    private final c_2 font;
    private final g_2 batch;

    public Hud(Game game) {
        font = Util.defaultFont();
        lifeIcon = game.getAtlas().s("live_ship");
        batch = game.getBatch();
        // Building a Hud clears the shared score, lives and level.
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

    public void draw() {
        font.s(batch,
                LocalizedStrings.scoreLabel, 12, 900 - 12, 480 / 2f, 8, false);
        font.s(batch,
                "" + score,
                12, 866.4f,
                480 / 2f, 8, false);
        font.s(batch,
                LocalizedStrings.levelLabel, 480 / 2f - 14.4f, 900 - 12, 480 / 2f, 16, false);
        font.s(batch,
                "" + level,
                480 / 2f - 14.4f, 866.4f,
                480 / 2f, 16, false);
        for (int i = 0; i < lives; i++) {
            // Life icons are 24 units apart from x 168; lives is never clamped, so zero or fewer
            // draws nothing.
            batch.x(lifeIcon, (i * 24) + 168, 864, 19.2f, 19.2f);
        }
    }

    public void addScore(int points) {
        score += points;
    }

    public void loseLife() {
        lives--;
    }
}
