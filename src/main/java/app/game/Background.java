package app.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

/**
 * The starfield scrolling down behind every screen. The stars speed up while a completed level
 * waits for the next one, and the screen flashes when everything is destroyed at once.
 */
public class Background {
    private static final float SPEED = 60;
    private final SpriteBatch batch;
    private final TextureRegion star;
    /**
     * Star positions are in world units on the 480×900 field.
     */
    private final float[] xs = new float[60];
    private final float[] ys = new float[xs.length];
    private float speedFactor;
    private float flash;

    public Background(Game game) {
        batch = game.getBatch();
        star = game.getAtlas().findRegion("star");
        for (int i = 0; i < xs.length; i++) {
            xs[i] = MathUtils.random(480f);
            ys[i] = MathUtils.random(900f);
        }
        reset();
    }

    public void reset() {
        speedFactor = 1;
        flash = 0;
    }

    public void onLevelCompleted() {
        speedFactor = 6;
    }

    public void onLevelStarted() {
        speedFactor = 1;
    }

    public void onDestroyAll() {
        flash = 0.5f;
    }

    /**
     * For example, at speedFactor 6 a near star falls 60 × 6 × 2 = 720 units per second.
     */
    public void update(float dt) {
        // The flash fades linearly from 0.5 to 0 in half a second.
        flash = Math.max(0, flash - dt);
        for (int i = 0; i < xs.length; i++) {
            // every third star is nearer and moves twice as fast
            ys[i] -= SPEED * speedFactor * (1 + i % 3 / 2) * dt;
            if (ys[i] < 0) {
                // Adding 900 keeps the overshoot, so wrapped stars don't line up at the top edge.
                ys[i] += 900;
                xs[i] = MathUtils.random(480f);
            }
        }
    }

    public void draw() {
        for (int i = 0; i < xs.length; i++) {
            batch.draw(star, xs[i], ys[i], 3, 3);
        }
        if (flash > 0) {
            batch.setColor(1, 1, 1, flash);
            // The star region stretched over the whole field serves as the flash, drawn at alpha
            // flash.
            batch.draw(star, 0, 0, 480, 900);
            // The tint is reset so that later draws in the same batch are not faded.
            batch.setColor(Color.WHITE);
        }
    }
}
