package app.game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

/**
 * A meteor that appears at a random x above the top, falls and turns, and plays the explosion
 * frames once it is hit.
 */
public class Meteor {
    private static final float SIZE = 40;
    private final SpriteBatch batch;
    private final TextureRegion texture;
    private final Animation<TextureRegion> explosion;
    private final Rectangle bounds = new Rectangle();
    /**
     * Each meteor gets its own fall speed, 120 to 240 units per second, fixed when it is made.
     */
    private final float speed = MathUtils.random(120f, 240f);
    /**
     * This keeps the 40-wide meteor inside the field; y 920 starts it above the 900 top.
     */
    private float posX = MathUtils.random(0f, 480 - SIZE);
    private float posY = 920;
    private float rotation;
    private boolean exploding;
    private float explosionTime;

    public Meteor(Game game) {
        batch = game.getBatch();
        texture = game.getAtlas().findRegion("meteor");
        // The sheet is cut into 64×64 cells, 0.1 s each, played once.
        explosion = new Animation<>(0.1f, Assets.createFrames(game.getAtlas().findRegion("explosion").split(64, 64)));
        // Bounds are set here so a collision check before the first update sees the start
        // position.
        bounds.set(posX, posY, SIZE, SIZE);
    }

    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * The bounds leave the play field sideways at once, so an exploding meteor is hit only once.
     */
    public void explode() {
        exploding = true;
        bounds.set(-480, posY, 0, 0);
    }

    public boolean isDestroyed() {
        // This is true only after the explosion has played through; a meteor that is still falling
        // is not destroyed.
        return exploding && explosion.isAnimationFinished(explosionTime);
    }

    public void update(float dt) {
        if (exploding) {
            explosionTime += dt;
            // An exploding meteor stops falling and turning, so the explosion stays where it was
            // hit.
            return;
        }
        posY -= speed * dt;
        rotation += 90 * dt;
        bounds.set(posX, posY, SIZE, SIZE);
    }

    public void draw() {
        if (exploding) {
            batch.draw(explosion.getKeyFrame(explosionTime), posX, posY, SIZE, SIZE);
        } else {
            // The origin at the centre, (20, 20), makes it spin in place.
            batch.draw(texture, posX, posY, SIZE / 2, SIZE / 2, SIZE, SIZE, 1, 1, rotation);
        }
    }
}
