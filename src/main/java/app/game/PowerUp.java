/*
 * Models one falling pickup whose icon depends on EnemyConfig's variant at construction. While
 * uncollected, update moves it down at 200 units per second and keeps a 20 by 20 hit rectangle on
 * it. After collect, an animation plays around the player and the rectangle is parked at zero
 * size. Nothing is drawn unless the current stage is special.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class PowerUp {
    private final Game game;

    private float posX;
    private float posY;

    private boolean collected;

    private float shadowOffset;
    private final SpriteBatch batch;

    private final Animation<TextureRegion> animation;
    private float elapsed;
    private final float frameDuration = 0.2f;

    private final Rectangle shape;
    private final TextureRegion texture;

    public PowerUp(Game game) {
        // Starts between y 920 and 3620, that is 920 plus up to 900 × 3.
        this.posY = 920 + MathUtils.random(900f) * 3;
        this.elapsed = 0;
        this.game = game;
        this.batch = game.getBatch();
        this.shape = new Rectangle();

        String regionName = "";

        switch (EnemyConfig.getVariant()) {
            case 0:
                regionName = "power_up_extra_life";
                break;
            case 1:
                regionName = "power_up_destroy_all";
                break;
            case 2:
                regionName = "power_up_fast_shoot";
                break;
            case 3:
                regionName = "power_up_shield";
                break;
        }

        this.texture = game.getAtlas().findRegion(regionName);

        this.animation = new Animation<TextureRegion>(this.frameDuration / 16, Assets.createFrames(game.getAtlas().findRegion("power_up_take").split(96, 96)));

        this.collected = false;
        this.posX = MathUtils.random(0f, 460f);
    }

    public void draw() {
        if (!EnemyConfig.isSpecial())
            return;

        if (!this.collected) {
            // posY doubles as the rotation in degrees, so the icon turns as it falls. Origin 10,
            // 10 is the centre of the 20 by 20 quad.
            this.batch.draw(this.texture, this.posX, this.posY, 10, 10, 20, 20, 1f, 1f, this.posY);
        } else {
            this.shadowOffset = this.game.getPlayer().getBounds().radius * 3;
            // The square is 6 radii wide and offset by 3 radii, so it is centred on the bounds' x
            // and y.
            this.batch.draw(this.animation.getKeyFrame(this.elapsed), this.game.getPlayer().getBounds().x - this.shadowOffset, this.game.getPlayer().getBounds().y - this.shadowOffset, this.game.getPlayer().getBounds().radius * 6, this.game.getPlayer().getBounds().radius * 6);
        }
    }

    public void collect() {
        this.collected = true;
    }

    public Rectangle getShape() {
        return this.shape;
    }

    public void update(float delta) {
        if (!this.collected) {
            this.posY -= delta * 200;
            this.shape.set(this.posX, this.posY, 20, 20);
        } else {
            this.elapsed += delta;
            this.shape.set(-480, 0, 0, 0);
        }
    }
}
