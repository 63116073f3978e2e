/*
 * Plays the game logic step by step at 60 frames a second on the shared test game. It checks level
 * completion, scoring, power-ups, enemy shot size, the back key and what a hit costs. Private
 * GameScene fields are read by reflection, so renaming them breaks these tests.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import org.junit.Before;
import org.junit.Test;

public class GameplayTest extends GdxTest {
    private static final float DT = 1 / 60f;
    private Player player;
    private Hud hud;

    @Before
    public void newGame() {
        // A fixed seed makes spawn positions and power-up choices repeat on every run.
        MathUtils.random.setSeed(7);
        hud = game.getHud();
        hud.reset();
        player = game.getPlayer();
        player.reset();
        player.start();
        game.setScreen(new GameScreen(game));
        // No key is held at the start of a test.
        input.pressedKey = -1;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(GameScene scene, String name) throws Exception {
        java.lang.reflect.Field field = GameScene.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(scene);
    }

    /**
     * A scene on the given stage whose power-up has the given variant.
     */
    private GameScene sceneWithVariant(int stage, int variant) {
        // Steps the HUD up to the stage before any scene is built.
        while (hud.getLevel() < stage) {
            hud.nextLevel();
        }
        GameScene scene;
        do {
            scene = new GameScene(game);
        } while (EnemyConfig.getVariant() != variant);
        return scene;
    }

    @Test
    public void clearingTheLastWaveCompletesTheLevelAndTheNextStageFollowsThePause() throws Exception {
        GameScene scene = new GameScene(game);
        Object firstPowerUp = field(scene, "powerUp");
        // A large shield keeps the ship alive however many hits it takes.
        player.setShield(1000);
        float t = 0, completedAt = -1;
        for (; t < 600 && hud.getLevel() == 1; t += DT) {
            player.update(DT);
            scene.update(DT);
            if (completedAt < 0 && (boolean) field(scene, "levelCompleted")) {
                completedAt = t;
            }
        }
        assertEquals(2, hud.getLevel());
        assertEquals(2, EnemyConfig.stageId);
        // The next stage starts 5 seconds (±0.1) after the level-completed flag first turns true.
        assertEquals(5, t - completedAt, 0.1f);
        assertNotSame("a power-up for the new stage", firstPowerUp, field(scene, "powerUp"));
    }

    @Test
    public void aShotThatHitsScores100ForAnEnemyAnd50ForAMeteorOnce() throws Exception {
        GameScene scene = new GameScene(game);
        Array<PlayerShip> enemies = field(scene, "enemies");
        Array<Meteor> meteors = field(scene, "meteors");
        player.setShield(1000);
        Rectangle target = null;
        while (target == null) {
            scene.update(DT);
            for (PlayerShip enemy : enemies) {
                // Waits for an enemy between y 300 and 800 and copies its bounds.
                if (enemy.getBounds().y > 300 && enemy.getBounds().y < 800) {
                    target = new Rectangle(enemy.getBounds());
                }
            }
        }
        int before = hud.getScore();
        // Placing the shot on the target's own rectangle makes the next update count a hit.
        player.getLaserBounds().set(target);
        scene.update(DT);
        assertEquals(100, hud.getScore() - before);
        while (meteors.size == 0) {
            scene.update(DT);
        }
        target = new Rectangle(meteors.get(0).getBounds());
        before = hud.getScore();
        player.getLaserBounds().set(target);
        scene.update(DT);
        assertEquals(50, hud.getScore() - before);
        // The exploding meteor's bounds have moved off the field, so the same shot scores nothing
        // more.
        player.getLaserBounds().set(target);
        scene.update(DT);
        assertEquals("an exploding meteor is scored once", 50, hud.getScore() - before);
    }

    @Test
    public void eachPowerUpVariantDoesItsEffectWhenPickedUp() throws Exception {
        for (int variant = 0; variant < 4; variant++) {
            newGame();
            GameScene scene = sceneWithVariant(3, variant);
            PowerUp powerUp = field(scene, "powerUp");
            Array<PlayerShip> enemies = field(scene, "enemies");
            Array<Meteor> meteors = field(scene, "meteors");
            // Runs up to 1800 frames (30 seconds) and ends early when the power-up's x becomes
            // -480, its picked-up position.
            for (int i = 0; i < 60 * 30 && powerUp.getShape().x != -480; i++) {
                // nothing but one meteor above the top, for destroy all to destroy
                enemies.clear();
                meteors.clear();
                // The meteor starts at y 920 above the top and is replaced every frame, so it
                // never falls far.
                meteors.add(new Meteor(game));
                float target = powerUp.getShape().x + 10;
                // Steers toward the power-up's x plus 10, with a 5-unit dead zone so the ship does
                // not jitter.
                if (player.getBounds().x > target + 5) {
                    player.moveLeft(DT);
                } else if (player.getBounds().x < target - 5) {
                    player.moveRight(DT);
                }
                player.update(DT);
                // The shot is parked every frame so it hits nothing.
                player.getLaserBounds().set(-480, -900, 0, 0);
                scene.update(DT);
            }
            assertEquals("variant " + variant + " picked up", -480, powerUp.getShape().x, 0);
            if (variant == 0) {
                // Lives go from 3 to 4.
                assertEquals(4, hud.getLives());
            } else if (variant == 1) {
                // Destroying the one meteor is worth 50.
                assertEquals(50, hud.getScore());
            } else if (variant == 2) {
                player.onLaserHit();
                float y = player.getLaserBounds().y;
                player.update(0.1f);
                // In 0.1 seconds the laser climbs 1200 × 0.1 = 120 units, where a shot would climb
                // 60.
                assertEquals("the laser flies faster", 120, player.getLaserBounds().y - y, 0.01f);
            } else {
                assertEquals(3, player.getShield());
            }
        }
    }

    @Test
    public void anEnemyShotTakesTheHitSizeOfTheCurrentStage() {
        EnemyConfig.configure(1);
        new PlayerShip(game, 0, 0);
        EnemyConfig.configure(6);
        PlayerShip ship = new PlayerShip(game, 0, 0);
        ship.update(DT);
        // The stage 6 shot height is 30 × 0.6 = 18, even though a stage 1 ship was built before
        // it.
        assertEquals(30 * 0.6f, ship.getLaserBounds().height, 0.001f);
    }

    @Test
    public void twoBackPressesWithoutServicesGoBackToTheMenu() throws Exception {
        input.pressedKey = Input.Keys.BACK;
        game.getScreen().render(DT);
        // The second back press comes 600 ms after the first.
        Thread.sleep(600);
        game.getScreen().render(DT);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void aHitSpendsAShieldPointFirstThenALife() {
        player.setShield(1);
        player.explodeAt(240, 150);
        assertEquals(0, player.getShield());
        assertEquals(3, hud.getLives());
        assertFalse(player.isDead());
        player.explodeAt(240, 150);
        assertEquals(2, hud.getLives());
        assertTrue(player.isDead());
        assertTrue(player.isInputBlocked());
        for (int i = 0; i < 180; i++) {
            // 180 frames are 3 seconds, past the 2-second respawn delay.
            player.update(DT);
        }
        assertFalse("the ship comes back while lives remain", player.isDead());
    }

    @Test
    public void losingTheLastLifeSubmitsTheScoreAndGoesBackToTheMenu() {
        // Losing two lives leaves one, so the next hit is the last.
        hud.loseLife();
        hud.loseLife();
        hud.addScore(4321);
        player.explodeAt(240, 150);
        assertEquals(4321, (int) game.getHighScores().getScores().get(0));
        // Runs at most 600 frames (10 seconds), longer than the 4-second game-over delay.
        for (int i = 0; i < 600 && !(game.getScreen() instanceof MenuScreen); i++) {
            game.getScreen().render(DT);
        }
        assertTrue(game.getScreen() instanceof MenuScreen);
        // The HUD was reset on the way to the menu.
        assertEquals(3, hud.getLives());
        assertEquals(0, hud.getScore());
    }
}
