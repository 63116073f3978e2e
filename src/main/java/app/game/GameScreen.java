/*
 * Runs the in-game screen: each render() call first handles input and updates, then draws one
 * frame. Touches in the bottom strip or the arrow keys steer the player and set a direction flag,
 * which draw uses to shrink the pressed button. Back presses are timed against a stored timestamp
 * to return to the menu. The camera, viewport, batch and game objects all come from the shared
 * game, so other screens see the same instances and state.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;

public class GameScreen implements Screen {
    private final Game game;
    private final Player player;
    private final Background background;
    private final GameScene scene;
    private final BackgroundObject backgroundObject;
    private final Hud hud;
    private final Cloud cloud;
    private final TextureRegion leftButton;
    private final TextureRegion rightButton;
    private final SpriteBatch batch;
    private long pauseStartTime = 0;
    private final int DIR_NONE = 0;
    private final int DIR_LEFT = 1;
    private final int DIR_RIGHT = 2;
    private Vector3 touch;
    private int direction = DIR_NONE;
    private int touchIndex;
    private boolean backPressReady = true;
    private Camera camera;
    private Viewport viewport;

    public GameScreen(Game game) {
        this.game = game;
        camera = game.getCamera();
        viewport = game.getViewport();
        player = game.getPlayer();
        // The player starts one second after the screen is built, not in the constructor.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                player.start();
            }
        }, 1f);
        scene = new GameScene(game);
        background = game.getBackground();
        cloud = game.getCloud();
        backgroundObject = game.getBackgroundObject();
        hud = game.getHud();
        leftButton = game.getAtlas().findRegion("left");
        rightButton = game.getAtlas().findRegion("right");
        batch = game.getBatch();

        // Catching BACK keeps the key from leaving the app, so handleInput can read it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Audio.playGameMusic();

        // Services are null where the platform has none (the desktop).
        if (game.getServices() != null)
            game.getServices().initServices();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void resize(int width, int height) {
        // Centering the camera changes its matrices, so the batch projection must be set again
        // after every viewport update.
        viewport.update(width, height, true);
        batch.setProjectionMatrix(camera.combined);
    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {
    }

    private void drawFrame() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // Objects are drawn back to front, so later calls (cloud, buttons, HUD) appear on top. All
        // of them must draw between begin and end.
        batch.begin();
        background.draw();
        backgroundObject.draw();
        player.draw();
        scene.draw();
        cloud.draw();

        // The region loaded as "right" is drawn on the left half at x 10. It shrinks by 4.8 by 6
        // while the player moves left, giving a pressed look.
        if (direction == DIR_LEFT) {
            batch.draw(rightButton, 10, 10, 240 - 4.8f, 112.5f - 6.0f);
        } else {
            batch.draw(rightButton, 10, 10, 240, 112.5f);
        }

        if (direction == DIR_RIGHT) {
            batch.draw(leftButton, 240, 10, 230, 112.5f - 6.0f);
        } else {
            batch.draw(leftButton, 240, 10, 230, 112.5f);
        }

        hud.draw();
        batch.end();
    }

    private void handleInput(float dt) {
        // The direction is cleared every frame, so a button looks pressed only while input is
        // held.
        direction = DIR_NONE;
        if (!player.isInputBlocked()) {
            if (Gdx.input.isTouched()) {
                // With two fingers down, the second pointer wins. touchIndex keeps its last value
                // between frames.
                if (Gdx.input.isTouched(1)) {
                    touchIndex = 1;
                } else if (Gdx.input.isTouched(0)) {
                    touchIndex = 0;
                }
                touch = new Vector3(Gdx.input.getX(touchIndex),
                        Gdx.input.getY(touchIndex), 0);
                camera.unproject(touch);
                // Only touches below 900/7 (about 128.6 world units) steer, which covers the
                // buttons drawn from y 10 to 122.5. The screen splits at x 240.
                if (touch.y < 900f / 7f) {
                    if (touch.x < 240) {
                        player.moveLeft(dt);
                        direction = DIR_LEFT;
                    } else {
                        player.moveRight(dt);
                        direction = DIR_RIGHT;
                    }
                }
            }
            // A key moves the player only when one arrow is held, never both. Because keys are
            // checked after the touch, a key overrides a touch direction in the same frame.
            if (Gdx.input.isKeyPressed(Input.Keys.LEFT) &&
                    !Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
                player.moveLeft(dt);
                direction = DIR_LEFT;
            }
            if (Gdx.input.isKeyPressed(Input.Keys.RIGHT) &&
                    !Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
                player.moveRight(dt);
                direction = DIR_RIGHT;
            }
            // a second back press within 0.5 to 2 seconds returns to the menu
            if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
                // isKeyPressed stays true on every frame the key is held. The first frame arms the
                // timer, and a held press lands in the else branch with under 500 ms elapsed, so
                // nothing happens. Example: a press at 0 ms, then again at 1200 ms, opens the
                // menu. A second press at 3000 ms only re-arms.
                if (backPressReady) {
                    backPressReady = false;
                    if (game.getServices() != null)
                        game.getServices().showExitPrompt();
                    pauseStartTime = System.currentTimeMillis();
                } else {
                    long pauseElapsed = System.currentTimeMillis() - pauseStartTime;
                    if (pauseElapsed >= 500 && pauseElapsed <= 2000) {
                        if (game.getServices() != null)
                            game.getServices().showInterstitial();
                        // The HUD, player and background are reset after switching screens, so a
                        // new game starts from level 1 with 3 lives.
                        game.setScreen(new MenuScreen(game));
                        game.getHud().reset();
                        game.getPlayer().reset();
                        game.getBackground().reset();
                    } else if (pauseElapsed > 2001) {
                        backPressReady = true;
                    }
                }
            }
        }

        // The world keeps updating even while player input is blocked.
        background.update(dt);
        backgroundObject.update(dt);
        player.update(dt);
        scene.update(dt);
        cloud.update(dt);
    }

    @Override
    public void render(float dt) {
        handleInput(dt);
        drawFrame();
    }

    @Override
    public void dispose() {
    }
}
