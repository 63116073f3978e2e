/*
 * A planet sprite that stays hidden until start(), then falls once from the top edge at 40 units a
 * second and hides itself when it is fully below the bottom.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

/**
 * Like Cloud: hidden until start(), then crosses the play field downward once.
 */
public class BackgroundObject {
    private final SpriteBatch batch;
    private final TextureRegion texture;
    private float posX, posY;
    private boolean active = false;

    public BackgroundObject(Game game) {
        batch = game.getBatch();
        texture = game.getAtlas().findRegion("planet");
    }

    public boolean isActive() {
        return active;
    }

    public void start() {
        active = true;
        // x lies in 0 to 320, so the 160-wide sprite stays within the 480-wide field.
        posX = MathUtils.random(0f, 480 - 160);
        posY = 900;
    }

    public void update(float dt) {
        if (!active) return;
        posY -= dt * 40;
        // At -160 the whole sprite is off screen; the fall from 900 takes (900 + 160) / 40 = 26.5
        // seconds.
        if (posY < -160) {
            active = false;
        }
    }

    public void draw() {
        if (active) {
            batch.draw(texture, posX, posY, 160, 160);
        }
    }
}
