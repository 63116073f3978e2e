/*
 * Runs one level of play each frame. update spawns enemies and meteors on timers until the level
 * is marked complete and sometimes starts the cloud and background object. updateEntities then
 * moves everything, resolves hits between the player, its laser, enemies, meteors and the
 * power-up, and drops destroyed entities. Emptying the enemy list ends a wave, and the last wave
 * completes the level, which stops spawning for five seconds before the next level is set up.
 * Every spawn limit and interval comes from the static EnemyConfig, which is reconfigured for each
 * level.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * Runs the level flow. Enemies come in waves of up to the wave size, meteors come up to the
 * meteor count per level, and the level ends after the configured number of waves.
 */
public class GameScene
{
    private final Player player;
    private final Hud scoreKeeper;
    /**
     * Seconds since the level was completed; it only grows while levelCompleted is true and is
     * reset once it passes 5.
     */
    private float pauseTimer = 0.0f;
    private final Cloud cloud;
    private float cloudTimer = 0.0f;
    private final BackgroundObject backgroundObject;
    private float backgroundObjectTimer = 0.0f;
    private final Game game;
    private final BitmapFont font;
    private float spawnTimer = 0.0f;
    /**
     * Counts meteors for the whole level, not per wave, and is reset only on level completion, so
     * the meteor count is a per-level cap.
     */
    private int meteorsSpawned = 0;
    private float meteorTimer = 0.0f;
    /**
     * Waves cleared in the current level, compared against the waves-per-level setting and reset
     * when the next level starts.
     */
    private int waveCount = 0;
    private boolean levelCompleted = false;
    private final Array< PlayerShip > enemies;
    private final Array< Meteor > meteors;
    /**
     * Vertical offset from 0 to 180, shared by every enemy of one wave.
     */
    private int randomSpawnY = MathUtils.random( 180 );
    /**
     * Enemies spawned in the current wave, which stops spawning at the wave size. It returns to 0
     * only when the enemy list empties.
     */
    private int enemiesSpawned = 0;
    /**
     * Replaced with a fresh instance at the start of each level.
     */
    private PowerUp powerUp;

    public GameScene( Game game )
    {
        this.game = game;
        cloud = game.getCloud();
        backgroundObject = game.getBackgroundObject();
        scoreKeeper = game.getHud();
        enemies = new Array<>();
        meteors = new Array<>();
        // Must run before any spawn reads EnemyConfig, and it uses the level the Hud holds at
        // construction.
        EnemyConfig.configure( scoreKeeper.getLevel() );
        player = game.getPlayer();
        font = Assets.getFont();
        powerUp = new PowerUp( game );
    }

    private void spawnMeteor( float delta )
    {
        if( player.isDead() )
        {
            return;
        }

        // The timer only grows while nothing spawns; it resets to 0 on each spawn, so spawns are
        // at least one meteor interval apart.
        if( meteorTimer > EnemyConfig.getMeteorInterval() && meteorsSpawned < EnemyConfig.getMeteorCount() )
        {
            meteorTimer = 0;
            meteors.add( new Meteor( game ) );
            meteorsSpawned++;
        }
        else
        {
            meteorTimer += delta;
        }
    }

    private void spawnEnemy( float delta )
    {
        if( player.isDead() )
        {
            return;
        }

        // After the wave size is reached, nothing more spawns until updateEntities empties the
        // list and resets enemiesSpawned.
        if( spawnTimer > EnemyConfig.getSpawnInterval() && enemiesSpawned < EnemyConfig.getWaveSize() )
        {
            spawnTimer = 0;
            // The hit width is centred on x 240, and each new enemy is placed half a hit height
            // above per enemy already in the list. Example: offset 50, hit height 80 and two live
            // enemies gives y = 1100 + 50 + 80 = 1230.
            enemies.add( new PlayerShip( game, 240.0f - EnemyConfig.getHitWidth() / 2.0f, 1100.0f + randomSpawnY + ( enemies.size * EnemyConfig.getHitHeight() / 2.0f ) ) );
            enemiesSpawned++;

            if( enemiesSpawned == EnemyConfig.getWaveSize() )
            {
                // Rerolled only after the last enemy of a wave, so the whole wave shares one
                // offset.
                randomSpawnY = MathUtils.random( 180 );
            }
        }
        else
        {
            spawnTimer += delta;
        }
    }

    private void updateEntities( float delta )
    {
        for( int i = 0; i < enemies.size; ++i )
        {
            enemies.get( i ).update( delta );

            if( !player.isDead() )
            {
                // The y test is a cheap pre-check that limits the overlap test to enemies below
                // the player's y plus twice its radius.
                if( enemies.get( i ).getBounds().getY() < ( player.getBounds().y + player.getBounds().radius * 2.0f ) &&
                    Intersector.overlaps( player.getBounds(), enemies.get( i ).getBounds() ) )
                {
                    enemies.get( i ).explode();
                    player.explodeAt( enemies.get( i ).getBounds().getX(), enemies.get( i ).getBounds().getY() );
                }

                if( enemies.get( i ).getLaserBounds().getY() < ( player.getBounds().y + player.getBounds().radius * 2.0f ) &&
                    Intersector.overlaps( player.getBounds(), enemies.get( i ).getLaserBounds() ) )
                {
                    player.explodeAt( enemies.get( i ).getLaserBounds().getX(), enemies.get( i ).getLaserBounds().getY() );
                    // Hiding the laser after the hit keeps it from hitting the player again on the
                    // following frames.
                    enemies.get( i ).hideLaser();
                }

                // Only enemies below y 900 can be shot, so enemies that have just spawned above
                // 1100 are out of reach.
                if( enemies.get( i ).getBounds().getY() < 900.0f &&
                    Intersector.overlaps( player.getLaserBounds(), enemies.get( i ).getBounds() ) )
                {
                    enemies.get( i ).explode();
                    Audio.play( 1 );
                    player.onLaserHit();
                    scoreKeeper.addScore( 100 );
                }
            }

            if( enemies.get( i ).isDestroyed() )
            {
                // Step the index back, so the element that shifts into slot i is updated too.
                enemies.removeIndex( i-- );

                // A wave ends only through a removal, so an empty list that nothing was removed
                // from never counts as a wave.
                if( enemies.size == 0 )
                {
                    enemiesSpawned = 0;
                    waveCount++;

                    if( waveCount == EnemyConfig.getWavesPerLevel() )
                    {
                        // If the player is dead when the final wave clears, the level is not
                        // marked complete.
                        if( !player.isDead() )
                        {
                            levelCompleted = true;
                            game.getBackground().onLevelCompleted();
                            Audio.onLevelCompleted();
                            // Resetting here gives the next level its full meteor quota. No
                            // meteors spawn in between, because update skips spawning during the
                            // pause.
                            meteorsSpawned = 0;
                        }
                    }
                }
            }
        }

        for( int i = 0; i < meteors.size; ++i )
        {
            meteors.get( i ).update( delta );

            if( !player.isDead() )
            {
                if( Intersector.overlaps( player.getLaserBounds(), meteors.get( i ).getBounds() ) )
                {
                    meteors.get( i ).explode();
                    player.onLaserHit();
                    scoreKeeper.addScore( 50 );
                }

                if( Intersector.overlaps( player.getBounds(), meteors.get( i ).getBounds() ) )
                {
                    meteors.get( i ).explode();
                    player.explodeAt( meteors.get( i ).getBounds().getX(), meteors.get( i ).getBounds().getY() );
                }
            }

            // Meteors are dropped once below y -100 or destroyed, with the same index step-back as
            // enemies.
            if( meteors.get( i ).getBounds().y < -100.0f || meteors.get( i ).isDestroyed() )
            {
                meteors.removeIndex( i-- );
            }
        }

        // The power-up is only checked on special levels, and the configured variant picks its
        // effect.
        if( EnemyConfig.isSpecial() )
        {
            if( Intersector.overlaps( player.getBounds(), powerUp.getShape() ) && !player.isDead() )
            {
                if( EnemyConfig.getVariant() == 1 )
                {
                    powerUp.collect();
                    // Each destroyed entity scores the same as a laser hit: 100 per enemy and 50
                    // per meteor.
                    game.getBackground().onDestroyAll();

                    for( int i = 0; i < enemies.size; ++i )
                    {
                        enemies.get( i ).explode();
                        scoreKeeper.addScore( 100 );
                        enemies.get( i ).hideLaser();
                    }

                    for( int i = 0; i < meteors.size; ++i )
                    {
                        meteors.get( i ).explode();
                        scoreKeeper.addScore( 50 );
                    }

                    Audio.play( 6 );
                }
                else if( EnemyConfig.getVariant() == 3 )
                {
                    // At full shield the power-up is not collected and stays where it is.
                    if( player.getShield() < 3 )
                    {
                        powerUp.collect();
                        player.setShield( 3 );
                        Audio.play( 4 );
                    }
                }
                else if( EnemyConfig.getVariant() == 0 )
                {
                    powerUp.collect();
                    scoreKeeper.addLife();
                    Audio.play( 2 );
                }
                else if( EnemyConfig.getVariant() == 2 )
                {
                    powerUp.collect();
                    player.enableLaser();
                    Audio.play( 11 );
                }
            }
        }
    }

    public void draw()
    {
        // Meteors are drawn first, so enemies appear over them.
        for( int i = 0; i < meteors.size; ++i )
        {
            meteors.get( i ).draw();
        }

        for( int i = 0; i < enemies.size; ++i )
        {
            enemies.get( i ).draw();
        }

        if( levelCompleted )
        {
            // The banner reads level label, space, level number and suffix, centred across a
            // 480-wide span at y 540.
            font.draw( game.getBatch(), LocalizedStrings.levelLabel + " " + scoreKeeper.getLevel() + LocalizedStrings.completedSuffix, 0, 540.0f, 480.0f, Align.center, false );
        }

        powerUp.draw();
    }

    public void update( float delta )
    {
        // The power-up, like the entities below, keeps updating during the completion pause.
        powerUp.update( delta );

        // Both timers grow even while the level is complete, so a start can follow right after the
        // pause.
        cloudTimer += delta;
        backgroundObjectTimer += delta;

        if( !levelCompleted )
        {
            spawnEnemy( delta );
            spawnMeteor( delta );

            // Once 50 seconds have passed, each frame has a 20% chance to start the cloud if it is
            // idle. The timer resets only when it actually starts.
            if( cloudTimer > 50.0f && MathUtils.randomBoolean( 0.2f ) && !cloud.isActive() )
            {
                cloudTimer = 0.0f;
                cloud.start();
            }

            if( backgroundObjectTimer > 90.0f && MathUtils.randomBoolean( 0.3f ) && !backgroundObject.isActive() )
            {
                backgroundObjectTimer = 0.0f;
                backgroundObject.start();
            }
        }
        else
        {
            // Spawning is skipped for the five-second pause while existing entities still update.
            pauseTimer += delta;

            if( pauseTimer > 5.0f )
            {
                game.getBackground().onLevelStarted();
                // nextLevel must run before configure so EnemyConfig is set for the new level
                // number.
                scoreKeeper.nextLevel();
                levelCompleted = false;
                pauseTimer = 0.0f;
                EnemyConfig.configure( scoreKeeper.getLevel() );
                powerUp = new PowerUp( game );
                waveCount = 0;
            }
        }

        updateEntities( delta );
    }
}
