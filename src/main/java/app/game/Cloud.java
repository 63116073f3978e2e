package app.game;

import q0.g_2;
import q0.i_2;

import s0.d_2;

/**
 * A single cloud that stays hidden until start() is called, then drifts down at 100 units per
 * second.
 */
public class Cloud {
    private final g_2 batch;
    private final i_2 cloudTexture;
    private float posX, posY;
    private boolean visible = false;

    public Cloud(Game game) {
        cloudTexture = game.getAtlas().s("clouds");
        batch = game.getBatch();
        posY = 900;
        posX = d_2.h(-240, 240);
    }

    public void draw() {
        if (visible) {
            batch.y(cloudTexture, posX, posY, 240, 450, 336, 630, 1, 1, posX);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void start() {
        visible = true;
        posY = 900;
    }

    public void update(float dt) {
        if (!visible) return;

        posY -= dt * 100.0f;
        // Once it leaves below -900 it hides itself and picks a new x; posY is reset only by
        // start().
        if (posY < -900) {
            visible = false;
            posX = d_2.h(-240, 240);
        }
    }
}
