/*
 * Holds the ship's position, its single shot or laser bolt, its shield points and its death
 * timers, and is driven by update and draw once per frame. Hits arrive through explodeAt, which
 * spends a shield point or a life. Afterwards update either brings the ship back or, with no lives
 * left, resets the HUD, itself and the background and opens the menu.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;

/**
 * The player's ship. It flies just above the steering buttons, fires one shot at a time by itself
 * and loses a shield point, or else a life, on each hit. After the last life the game is over and
 * goes back to the menu.
 */
public class Player {
    private static final float SIZE = 48;
    private static final float Y = 130;
    private static final float SPEED = 300;
    private static final float SHOT_SPEED = 600;
    private static final float LASER_SPEED = 1200;
    private static final float RESPAWN_DELAY = 2;
    private static final float GAME_OVER_DELAY = 4;
    private final Game game;
    private final SpriteBatch batch;
    private final TextureRegion shipTexture;
    private final TextureRegion shotTexture;
    private final TextureRegion laserTexture;
    private final TextureRegion shieldTexture;
    private final Animation<TextureRegion> explosion;
    /**
     * Hit circle centred on the ship, with radius 48 / 2.5 = 19.2, smaller than the sprite.
     */
    private final Circle bounds = new Circle();
    /**
     * Bounds of the one shot in flight; they are parked at (-480, -900) with zero size when no
     * shot should hit anything.
     */
    private final Rectangle laserBounds = new Rectangle();
    private float posX;
    private boolean started;
    private boolean dead;
    private boolean laser;
    private boolean gameOver;
    private int shield;
    private float explosionX, explosionY;
    private float explosionTime;
    private float deadTime;

    public Player(Game game) {
        this.game = game;
        batch = game.getBatch();
        shipTexture = game.getAtlas().findRegion("ship");
        shotTexture = game.getAtlas().findRegion("shot");
        laserTexture = game.getAtlas().findRegion("laser");
        shieldTexture = game.getAtlas().findRegion("shield");
        explosion = new Animation<>(0.1f, Assets.createFrames(game.getAtlas().findRegion("explosion").split(64, 64)));
        reset();
    }

    /**
     * Puts the ship back at the centre, out of play until start(), without shield or laser.
     */
    public void reset() {
        posX = 240 - SIZE / 2;
        started = false;
        dead = false;
        laser = false;
        gameOver = false;
        shield = 0;
        // Starting the timer at the full duration means no explosion is drawn until the first hit.
        explosionTime = explosion.getAnimationDuration();
        bounds.set(posX + SIZE / 2, Y + SIZE / 2, SIZE / 2.5f);
        laserBounds.set(-480, -900, 0, 0);
    }

    public void start() {
        started = true;
        fire();
    }

    private void fire() {
        float width = laser ? 10 : 6;
        // Centred on the ship's nose at y 178: a shot is 6 by 20 and a laser is 10 by 40.
        laserBounds.set(posX + SIZE / 2 - width / 2, Y + SIZE, width, laser ? 40 : 20);
    }

    public boolean isInputBlocked() {
        return !started || dead;
    }

    public boolean isDead() {
        return dead;
    }

    public void moveLeft(float dt) {
        // Clamped so the ship stays in 0 to 432, the 480-wide field minus its width.
        posX = Math.max(0, posX - SPEED * dt);
    }

    public void moveRight(float dt) {
        posX = Math.min(480 - SIZE, posX + SPEED * dt);
    }

    public Circle getBounds() {
        return bounds;
    }

    public Rectangle getLaserBounds() {
        return laserBounds;
    }

    public void onLaserHit() {
        fire();
    }

    public void enableLaser() {
        laser = true;
    }

    public int getShield() {
        return shield;
    }

    public void setShield(int shield) {
        this.shield = shield;
    }

    /**
     * A hit at (x, y): the explosion shows there, and a shield point is spent or the ship is lost.
     */
    public void explodeAt(float x, float y) {
        explosionX = x;
        explosionY = y;
        explosionTime = 0;
        if (shield > 0) {
            shield--;
            // A shielded hit still shows the explosion but costs no life.
            return;
        }
        dead = true;
        deadTime = 0;
        laser = false;
        laserBounds.set(-480, -900, 0, 0);
        game.getHud().loseLife();
        if (GameSettings.isVibrationEnabled()) {
            Gdx.input.vibrate(300);
        }
        Audio.play(3);
        // Only the last life ends the game; the score is submitted at once, while the switch to
        // the menu waits for update.
        if (game.getHud().getLives() <= 0) {
            gameOver = true;
            game.getHighScores().submitScore(game.getHud().getScore());
        }
    }

    public void update(float dt) {
        explosionTime += dt;
        if (dead) {
            deadTime += dt;
            // After 4 seconds the interstitial shows if the platform has services, then the menu
            // opens and the HUD, player and background start fresh.
            if (gameOver && deadTime > GAME_OVER_DELAY) {
                if (game.getServices() != null) {
                    game.getServices().showInterstitial();
                }
                game.setScreen(new MenuScreen(game));
                game.getHud().reset();
                reset();
                game.getBackground().reset();
                return;
            }
            if (!gameOver && deadTime > RESPAWN_DELAY) {
                dead = false;
                fire();
            }
        } else if (started) {
            laserBounds.y += (laser ? LASER_SPEED : SHOT_SPEED) * dt;
            // There is one shot at a time: a new one starts only once the old one passes the top
            // at 900.
            if (laserBounds.y > 900) {
                fire();
            }
        }
        bounds.setPosition(posX + SIZE / 2, Y + SIZE / 2);
    }

    public void draw() {
        if (!dead) {
            if (started) {
                batch.draw(laser ? laserTexture : shotTexture, laserBounds.x, laserBounds.y, laserBounds.width, laserBounds.height);
            }
            batch.draw(shipTexture, posX, Y, SIZE, SIZE);
            if (shield > 0) {
                batch.draw(shieldTexture, posX - 8, Y - 8, SIZE + 16, SIZE + 16);
            }
        }
        if (!explosion.isAnimationFinished(explosionTime)) {
            batch.draw(explosion.getKeyFrame(explosionTime), explosionX - SIZE / 2, explosionY - SIZE / 2, SIZE, SIZE);
        }
        if (gameOver) {
            Assets.getFont().draw(batch, LocalizedStrings.gameOverLabel, 0, 450, 480, Align.center, false);
        }
    }
}
