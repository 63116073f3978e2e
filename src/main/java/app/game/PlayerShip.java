/*
 * Defines one enemy ship whose movement, sprite, rotation and shot are chosen by static
 * EnemyConfig values. update() first advances the shot, then runs the movement pattern picked by
 * ammo type, then sets the ship's hitbox and shot hitbox from the new positions. draw() renders
 * from those same fields. explode() stops movement, moves the hitbox off-screen and plays the
 * explosion, and isDestroyed() turns true once more than one second has passed.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class PlayerShip {
    /**
     * The missile size is fixed from the config's hit size at construction.
     */
    public final float MISSILE_WIDTH = EnemyConfig.getHitWidth() * 0.2f;
    public final float MISSILE_HEIGHT = EnemyConfig.getHitHeight() * 0.6f;
    /**
     * This value is shared by all instances. It flips on each new instance with a huge or plasma
     * pattern, so those ships alternate sides.
     */
    private static boolean mirrorDefault = true;
    private final TextureRegion shipTexture;
    private final Game game;
    private final Rectangle hitbox;
    private final Rectangle laserHitbox;
    private float swayOffset = 0.0f;
    private float oscillationTime = 0.0f;
    private float fallSpeed;
    private boolean needsReset;
    private float posX;
    private float posY;
    private float beamLeftX;
    private float beamLeftY;
    private float beamRightX;
    private float beamRightY;
    private boolean exploding;
    private float deathTimer = 0;
    private SpriteBatch batch;
    private final Animation<TextureRegion> explosionAnim;
    private TextureRegion missileTexture;
    private float phase;
    private float baseHeight;
    private float waveBase;
    private float bounceVelocityLeft = 1.0f;
    private float bounceVelocityRight = 1.0f;
    /**
     * Random line in [0, 450]. The ship starts firing only once it drops below 787.5 minus this
     * value.
     */
    private float fireThreshold = MathUtils.random(450f);
    private boolean mirrored;

    public PlayerShip(Game game, float startX, float startY) {
        this.game = game;
        this.posX = startX;
        this.posY = startY;
        // The wave pattern's height starts between 180 and 360.
        baseHeight = 450 * MathUtils.random(0.4f, 0.8f);
        waveBase = 450;
        needsReset = true;
        fallSpeed = 1;
        mirrored = mirrorDefault;
        if (EnemyConfig.getAmmoType() == EnemyConfig.ammoLaser) {
            posX = MathUtils.random(0f, 480f);
            posY = 900;
        }
        // alternate the side these movement patterns come from on every new instance
        if (EnemyConfig.getAmmoType() == EnemyConfig.ammoHuge ||
                EnemyConfig.getAmmoType() == EnemyConfig.ammoPlasma) {
            mirrored = mirrorDefault = !mirrorDefault;
        }
        // Beams start parked off-screen at x -480 until the first shot is aimed.
        beamLeftX = beamRightX = -480;
        shipTexture = game.getAtlas().findRegion(EnemyConfig.getName());
        if (EnemyConfig.isShooting()) {
            missileTexture = game.getAtlas().findRegion(EnemyConfig.getMissileName());
        }
        batch = game.getBatch();
        hitbox = new Rectangle();
        laserHitbox = new Rectangle();
        // Frames are 64 by 64 tiles of the "explosion" region, shown 1/32 second apart.
        explosionAnim = new Animation<>(0.03125f, Assets.createFrames(
                game.getAtlas().findRegion("explosion").split(64, 64)));
        exploding = false;
    }

    /**
     * Circles with radius 120 around a horizontally centered x, with the phase growing by 3
     * radians per second, about 2.1 s per loop. The circle's center y, baseHeight plus 630, sinks
     * by 250 per second. Example: baseHeight 300 gives y from 810 to 1050 at first.
     */
    private void updateWaveDescent(float dt) {
        if (posY < -900) {
            posY = 900;
            posX = 480 / 2f - EnemyConfig.getHitWidth() / 2;
            baseHeight = 450 * MathUtils.random(0.4f, 0.8f);
            phase = 0f;
        }

        phase += 180.0f / 60 * dt;
        posX = 480 / 2f - EnemyConfig.getHitWidth() / 2 + (12.0f * 10) * MathUtils.cos(phase);
        posY = baseHeight + 630 + (12.0f * 10) * MathUtils.sin(phase);
        baseHeight -= dt * 250;
    }

    /**
     * Same circle with radius 144, starting from a 450 base (y 1080 plus or minus 144), but
     * sinking only 130 per second.
     */
    private void updateWaveDescentFast(float dt) {
        if (posY < -900) {
            posY = 900;
            posX = 480 / 2f - EnemyConfig.getHitWidth() / 2;
            waveBase = 450;
            phase = 0f;
        }

        phase += 180.0f / 60 * dt;
        posX = 480 / 2f - EnemyConfig.getHitWidth() / 2 + (12.0f * 12) * MathUtils.cos(phase);
        posY = waveBase + 630 + (12.0f * 12) * MathUtils.sin(phase);
        waveBase -= dt * 130;
    }

    /**
     * Moves diagonally at approach speed on both axes. Once below the bottom, it restarts at y
     * 1170, five hit widths beyond the left edge, or the right edge when mirrored.
     */
    private void updateEdgeToEdge(float dt) {
        if (posY < -EnemyConfig.getHitHeight()) {
            posY = 1170;
            if (!mirrored) {
                posX = -(EnemyConfig.getHitWidth() * 5);
            } else {
                posX = 480 + EnemyConfig.getHitWidth() * 5;
            }
        }

        posY -= EnemyConfig.getApproachSpeed() * dt;
        if (!mirrored) {
            posX += EnemyConfig.getApproachSpeed() * dt;
        } else {
            posX -= EnemyConfig.getApproachSpeed() * dt;
        }
    }

    /**
     * fallSpeed grows by 500 per second on top of the approach speed. After one second the drop is
     * about approach plus 500 per second. The reset then picks a new x that keeps the ship on
     * screen.
     */
    private void updateAccelerateDown(float dt) {
        if (needsReset) {
            needsReset = false;
            this.posX = MathUtils.random(0, (480 - EnemyConfig.getHitWidth()));
            posY = 900;
            fallSpeed = 1;
        }

        posY -= (EnemyConfig.getApproachSpeed() + fallSpeed) * dt;
        fallSpeed += dt * 500;

        // The check uses the hitbox height from the previous update.
        if (posY < -hitbox.height) {
            needsReset = true;
        }
    }

    private void updateBounce(float dt) {
        posY -= EnemyConfig.getApproachSpeed() * dt;
        if (posY < -EnemyConfig.getHitHeight()) {
            posY = 900;
            posX = MathUtils.random(0f, 480f);
        }


        // The ship drifts away from the player's x. The escape speed grows by 900 per second while
        // drifting one way, and the other side's speed resets to 1.
        if (posX + (game.getPlayer().getBounds().radius) > game.getPlayer().getBounds().x) {
            posX -= bounceVelocityLeft * dt;
            bounceVelocityLeft += dt * 900;
            bounceVelocityRight = 1;
        } else if (posX - (game.getPlayer().getBounds().radius) < game.getPlayer().getBounds().x) {
            posX += bounceVelocityRight * dt;
            bounceVelocityRight += dt * 900;
            bounceVelocityLeft = 1;
        }
    }

    /**
     * Both beams start half a hit height below the ship, at 1/6 and 1/1.6 of the hit width.
     */
    private void updateBeamPositions() {
        beamLeftX = posX + EnemyConfig.getHitWidth() / 6f;
        beamLeftY = posY - (EnemyConfig.getHitHeight() * 0.5f);
        beamRightX = posX + EnemyConfig.getHitWidth() / 1.6f;
        beamRightY = posY - (EnemyConfig.getHitHeight() * 0.5f);
    }

    /**
     * The shot drops by the shot speed each second. Once it is more than 900 below the ship it is
     * re-aimed from the ship, with a sound only while the ship is on screen.
     */
    private void updateLaser(float dt) {
        // While above the line, the threshold is re-rolled every frame. Example: a threshold of
        // 200 lets the ship fire once below y 587.5.
        if (posY > 787.5f - fireThreshold) {
            fireThreshold = MathUtils.random(450f);
            return;
        }
        if (EnemyConfig.isShooting()) {
            beamRightY -= dt * EnemyConfig.getShotSpeed();
            beamLeftY = beamRightY;
            // once the shot is far enough below the ship, fire again (or park it off-screen when exploding)
            if (posY - beamRightY > 900) {
                if (!exploding) {
                    updateBeamPositions();
                    // The sound plays only while the ship is inside the 480 by 900 view.
                    if (posY > 0 && posY < 900 && posX > 0 && posX < 480) {
                        Audio.play(7);
                    }
                } else {
                    // An exploding ship parks its shot off-screen instead of re-aiming it.
                    beamLeftX = beamRightX = -480;
                    beamLeftY = beamRightY = -900;
                    laserHitbox.set(beamLeftX, beamRightY, 0, 0);
                }
            }
        }
    }

    private void updateSway(float dt) {
        posY -= EnemyConfig.getApproachSpeed() * dt;
        if (posY < -EnemyConfig.getHitHeight()) {
            posY = 900;
        }
        oscillationTime += dt;
        // The sideways speed follows a sine of elapsed time, scaled by max speed, and is applied
        // as that many units per 1/60 second.
        swayOffset = MathUtils.sin(oscillationTime *
                EnemyConfig.getSpeed()) * EnemyConfig.getMaxSpeed();

        posX += swayOffset * dt * 60;
    }

    /**
     * Falls straight at full approach speed down to 765 (900 times 0.85). Below that, it falls at
     * 80% and drifts right when mirrored, left otherwise.
     */
    private void updateCruise(float dt) {
        if (posY < -EnemyConfig.getHitHeight()) {
            posY = 900;
            posX = 480 / 2f - EnemyConfig.getHitWidth() / 2;
        }
        if (posY < 900 * 0.85f) {
            posY -= EnemyConfig.getApproachSpeed() * 0.8f * dt;
            if (mirrored) {
                posX += EnemyConfig.getApproachSpeed() * dt;
            } else {
                posX -= EnemyConfig.getApproachSpeed() * dt;
            }
        } else {
            posY -= EnemyConfig.getApproachSpeed() * dt;
        }
    }

    public void hideLaser() {
        // A zero-size box at (-480, -900) cannot overlap anything on screen.
        laserHitbox.set(-480, -900, 0, 0);
        beamLeftX = -480;
    }

    public void draw() {
        if (EnemyConfig.isShooting()) {
            // Two missiles are drawn from the shot box, the second 0.4 hit widths to the right.
            batch.draw(missileTexture,
                    laserHitbox.x,
                    laserHitbox.y,
                    MISSILE_WIDTH,
                    MISSILE_HEIGHT
            );
            batch.draw(missileTexture,
                    laserHitbox.x + (EnemyConfig.getHitWidth() * 0.4f),
                    laserHitbox.y,
                    MISSILE_WIDTH,
                    MISSILE_HEIGHT
            );
        }
        if (!exploding) {
            // Rotation depends on weapon. Secondary ships spin with position, by y on level 9 and
            // by x otherwise. Primary ships tilt slightly: posX 132 gives -(60) % 480 / 15 = -4
            // degrees.
            if (EnemyConfig.getWeapon() == EnemyConfig.weaponDefault) {
                batch.draw(shipTexture, posX, posY, EnemyConfig.getHitWidth(), EnemyConfig.getHitHeight());
            } else if (EnemyConfig.getWeapon() == EnemyConfig.weaponSecondary) {
                if (game.getHud().getLevel()
                        == 9) {
                    batch.draw(shipTexture, posX, posY, (EnemyConfig.getHitWidth() / 2f), (EnemyConfig.getHitHeight() / 2f), EnemyConfig.getHitWidth(), EnemyConfig.getHitHeight(), 1, 1, (posY / 2) % 480);
                } else {
                    batch.draw(shipTexture, posX, posY, (EnemyConfig.getHitWidth() / 2f), (EnemyConfig.getHitHeight() / 2f), EnemyConfig.getHitWidth(), EnemyConfig.getHitHeight(), 1, 1, -posX % 480);
                }
            } else if (EnemyConfig.getWeapon() == EnemyConfig.weaponPrimary) {
                batch.draw(shipTexture, posX, posY, (EnemyConfig.getHitWidth() / 2f), (EnemyConfig.getHitHeight() / 2f), EnemyConfig.getHitWidth(), EnemyConfig.getHitHeight(), 1, 1, -(192 - posX) % 480 / 15);
            }
        } else {
            // The explosion is a square whose side is the hit width plus height, divided by 1.5.
            batch.draw(explosionAnim.getKeyFrame(deathTimer), posX, posY, (EnemyConfig.getHitHeight() + EnemyConfig.getHitWidth()) / 1.5f, (EnemyConfig.getHitHeight() + EnemyConfig.getHitWidth()) / 1.5f);
        }
    }

    public void explode() {
        exploding = true;
    }

    public Rectangle getBounds() {
        return hitbox;
    }

    public Rectangle getLaserBounds() {
        return laserHitbox;
    }

    public boolean isDestroyed() {
        // Only true after explode() and more than one second of updates.
        return exploding && deathTimer > 1;
    }

    public void update(float dt) {
        // The shot is advanced even while exploding, so it gets parked off-screen.
        updateLaser(dt);

        if (!exploding) {
            if (EnemyConfig.getAmmoType() == EnemyConfig.ammoNone) {
                updateSway(dt);
            } else if (EnemyConfig.getAmmoType() == EnemyConfig.ammoHuge) {
                updateCruise(dt);
            } else if (EnemyConfig.getAmmoType() == EnemyConfig.ammoLarge) {
                updateAccelerateDown(dt);
            } else if (EnemyConfig.getAmmoType() == EnemyConfig.ammoSmall) {
                updateWaveDescent(dt);
            } else if (EnemyConfig.getAmmoType() == EnemyConfig.ammoMedium) {
                updateWaveDescentFast(dt);
            } else if (EnemyConfig.getAmmoType() == EnemyConfig.ammoPlasma) {
                updateEdgeToEdge(dt);
            } else if (EnemyConfig.getAmmoType() == EnemyConfig.ammoLaser) {
                updateBounce(dt);
            }

            hitbox.set(posX, posY, EnemyConfig.getHitWidth(), EnemyConfig.getHitHeight());
        } else {
            deathTimer += dt;
            // A dead ship's box is moved off-screen with zero size, so it no longer collides.
            hitbox.set(-480, -900, 0, 0);
        }
        if (EnemyConfig.isShooting()) {
            // The shot box is rebuilt every frame from the beam fields, including the parked
            // position.
            laserHitbox.set(beamLeftX, beamRightY, EnemyConfig.getHitWidth() / 1.6f, MISSILE_HEIGHT);
        }
    }
}
