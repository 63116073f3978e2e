/*
 * Holds one cloud sprite that stays hidden until start() is called. It then falls from y 900 at
 * 100 units per second and hides itself once below -900, taking a new random x in [-240, 240] for
 * its next pass.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.MathUtils;

public class Cloud {
    private final SpriteBatch batch;
    private final TextureRegion cloudTexture;
    private float posX, posY;
    private boolean visible = false;

    public Cloud(Game game) {
        cloudTexture = game.getAtlas().findRegion("clouds");
        batch = game.getBatch();
        posY = 900;
        posX = MathUtils.random(-240f, 240f);
    }

    public void draw() {
        if (visible) {
            // The x position also serves as the rotation angle in degrees, applied about point
            // (240, 450) of a 336 by 630 sprite.
            batch.draw(cloudTexture, posX, posY, 240, 450, 336, 630, 1, 1, posX);
        }
    }

    public boolean isActive() {
        return visible;
    }

    public void start() {
        visible = true;
        posY = 900;
    }

    public void update(float dt) {
        if (!visible) return;

        posY -= dt * 100.0f;
        if (posY < -900) {
            visible = false;
            posX = MathUtils.random(-240f, 240f);
        }
    }
}
