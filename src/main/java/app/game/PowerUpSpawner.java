/*
 * Animates a decorative swirl of 15 power-up sprites. One slot is switched on roughly every 0.05
 * seconds. Each active sprite circles while its height sinks, and once it falls below -2700 it is
 * moved back up with a new height and the current type. update() moves and recycles the sprites,
 * and draw() shows only the active slots, spinning each by its y value.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.MathUtils;

public class PowerUpSpawner {
    private final Game game;
    private SpriteBatch batch;
    private final TextureRegion powerUps[] = new TextureRegion[15];
    private final float xPositions[] = new float[powerUps.length];
    private final float yPositions[] = new float[powerUps.length];
    private final float phases[] = new float[powerUps.length];
    private final float heightOffsets[] = new float[powerUps.length];
    private float nextSpawnY = 2700;
    private final String powerUpNames[] = {
            "power_up_extra_life",
            "power_up_destroy_all",
            "power_up_fast_shoot",
            "power_up_shield"
    };
    private int typeIndex = 0;
    private int recycledCount;
    private int activeCount = 0;
    private boolean spawnReady = true;
    private float spawnTimer = 0;

    public PowerUpSpawner(Game game) {
        recycledCount = 0;
        this.game = game;
        // Slots start 50 apart from y 2700 down, all using the first type name.
        for (int i = 0; i < powerUps.length; i++) {
            yPositions[i] = nextSpawnY;
            nextSpawnY -= 50;

            powerUps[i] = game.getAtlas().findRegion(powerUpNames[typeIndex]);
            xPositions[i] = MathUtils.random(50f, 430f);
            heightOffsets[i] = 450 * MathUtils.random(0.7f, 1.3f);
        }

        // After construction the index points at the second name, so the first recycled sprites
        // take that type.
        typeIndex++;

        batch = game.getBatch();
    }

    public void draw() {
        for (int i = 0; i < activeCount; i++) {
            batch.draw(powerUps[i], xPositions[i], yPositions[i], 10, 10, 20, 20, 1, 1, yPositions[i]);
        }
    }

    public void update(float dt) {
        // A slot turns on only when the timer has set spawnReady, so slots appear one at a time
        // until all 15 are active.
        if (spawnReady && activeCount < powerUps.length) {
            activeCount++;
            spawnReady = false;
        }

        // The timer adds up frame times until it passes 0.05. On the next frame it resets and
        // allows one more slot.
        if (spawnTimer < 0.05f) {
            spawnTimer += dt;
        } else {
            spawnTimer = 0;
            spawnReady = true;
        }

        for (int i = 0; i < activeCount; i++) {
            phases[i] += 180.0f / 60.0f * dt;
            // The phase grows by 3 per second; x swings 144 either side of 230 and y circles 144
            // around 630 plus the height offset.
            xPositions[i] = 230f + 24.0f * 6.0f * MathUtils.cos(phases[i]);
            yPositions[i] = 630 + heightOffsets[i] + 24.0f * 6.0f * MathUtils.sin(phases[i]);
            // The height offset shrinks by 130 per second until the sprite falls below -2700.
            heightOffsets[i] -= 130.0f * dt;
            // With a starting offset of 450, a sprite takes roughly 28 to 29 seconds to fall below
            // -2700.
            if (yPositions[i] < -2700) {
                yPositions[i] = 2700;
                heightOffsets[i] = 450 * MathUtils.random(0.7f, 1.3f);
                powerUps[i] = game.getAtlas().findRegion(powerUpNames[typeIndex]);
                // after every slot has been recycled once, move on to the next power-up type
                if (recycledCount < powerUps.length - 1) {
                    recycledCount++;
                } else {
                    recycledCount = 0;
                    if (typeIndex == (powerUpNames.length - 1)) {
                        typeIndex = 0;
                    } else {
                        typeIndex++;
                    }
                }
            }
        }
    }
}
