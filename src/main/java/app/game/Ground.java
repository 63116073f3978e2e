package app.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An object drifting left at a steady speed across the menu and help screens; the menu puts it
 * back once it has left.
 */
public class Ground {
    private final SpriteBatch batch;
    private final TextureRegion texture;
    /**
     * It starts at x 480, just past the right edge, so it drifts in.
     */
    private float posX = 480, posY = 300;

    public Ground(Game game) {
        batch = game.getBatch();
        texture = game.getAtlas().findRegion("ground");
    }

    public float getX() {
        return posX;
    }

    public void setX(float x) {
        posX = x;
    }

    public void setY(float y) {
        posY = y;
    }

    public void update(float dt) {
        // At 40 units per second, crossing from 480 to -48 takes 528 / 40 = 13.2 s.
        posX -= 40 * dt;
    }

    public void draw() {
        batch.draw(texture, posX, posY, 48, 48);
    }
}
