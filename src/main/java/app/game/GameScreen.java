package app.game;

import q0.g_2;
import q0.i_2;

import s0.j_2;

import x0.c_2;

/**
 * Gameplay screen: touch or d-pad steering, a double back press to quit, then update and draw in
 * that order.
 */
public class GameScreen implements k0.n_2 {
    private final Game game;
    private final World world;
    private final Background background;
    private final GameScene stars;
    private final Enemies enemies;
    private final Hud hud;
    private final Cloud clouds;
    private final i_2 leftButton;
    private final i_2 rightButton;
    private final g_2 batch;
    private long pauseStartTime = 0;
    private final int DIR_NONE = 0;
    private final int DIR_LEFT = 1;
    private final int DIR_RIGHT = 2;
    private j_2 touch;
    private int direction = DIR_NONE;
    private int touchIndex;
    private boolean backPressReady = true;
    private p0.a_2 camera;
    private c_2 viewport;

    public GameScreen(Game game) {
        this.game = game;
        camera = game.getCamera();
        viewport = game.getViewport();
        world = game.getWorld();
        // The world starts one second after the screen is built, not in the constructor.
        v0.y_2.c(new v0.y_2.a_2() {
            @Override
            public void run() {
                world.start();
            }
        }, 1f);
        stars = new GameScene(game);
        background = game.getBackground();
        clouds = game.getCloud();
        enemies = game.getEnemies();
        hud = game.getHud();
        leftButton = game.getAtlas().s("left");
        rightButton = game.getAtlas().s("right");
        batch = game.getBatch();

        // catch the back key (keycode 4)
        k0.g_2.d.d(4, true);
        Effects.playGameMusic();

        // Only this call is guarded against null services; the back-key handling calls them
        // without a check.
        if (game.getServices() != null)
            game.getServices().initServices();
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d(int width, int height) {
        viewport.g(width, height, true);
        batch.C(camera.f);
    }

    @Override
    public void e() {

    }

    @Override
    public void show() {
    }

    private void drawFrame() {
        k0.g_2.g.glClearColor(0, 0, 0, 1);
        // color and depth buffer bits
        k0.g_2.g.glClear(16640);

        batch.s();
        background.draw();
        enemies.draw();
        world.draw();
        stars.draw();
        clouds.draw();

        if (direction == DIR_LEFT) {
            // The pressed button is drawn slightly smaller as feedback. The "right" sprite covers
            // the left half, matching moveLeft for touches left of x 240.
            batch.x(rightButton, 10, 10, 240 - 4.8f, 112.5f - 6.0f);
        } else {
            batch.x(rightButton, 10, 10, 240, 112.5f);
        }

        if (direction == DIR_RIGHT) {
            batch.x(leftButton, 240, 10, 230, 112.5f - 6.0f);
        } else {
            batch.x(leftButton, 240, 10, 230, 112.5f);
        }

        hud.draw();
        batch.z();
    }

    /**
     * Direction is cleared each frame, so the button highlight lasts only while input is held.
     */
    private void handleInput(float dt) {
        direction = DIR_NONE;
        if (!world.isInputBlocked()) {
            if (k0.g_2.d.f()) {
                // A second finger takes priority; with neither pressed, the last index is kept.
                if (k0.g_2.d.b(1)) {
                    touchIndex = 1;
                } else if (k0.g_2.d.b(0)) {
                    touchIndex = 0;
                }
                touch = new j_2(k0.g_2.d.g(touchIndex),
                        k0.g_2.d.c(touchIndex), 0);
                camera.a(touch);
                // Only touches in the bottom seventh of the 900-unit height (below about 128.6)
                // steer the ship.
                if (touch.d < 900f / 7f) {
                    if (touch.c < 240) {
                        world.moveLeft(dt);
                        direction = DIR_LEFT;
                    } else {
                        world.moveRight(dt);
                        direction = DIR_RIGHT;
                    }
                }
            }
            // keycodes 21 and 22: d-pad left and right
            if (k0.g_2.d.a(21) &&
                    !k0.g_2.d.a(22)) {
                world.moveLeft(dt);
                direction = DIR_LEFT;
            }
            if (k0.g_2.d.a(22) &&
                    !k0.g_2.d.a(21)) {
                world.moveRight(dt);
                direction = DIR_RIGHT;
            }
            // a second back press within 0.5 to 2 seconds returns to the menu
            if (k0.g_2.d.a(4)) {
                if (backPressReady) {
                    backPressReady = false;
                    game.getServices().showExitPrompt();
                    pauseStartTime = System.currentTimeMillis();
                } else {
                    long pauseElapsed = System.currentTimeMillis() - pauseStartTime;
                    // A press within 0.5 seconds is ignored, and after about 2 seconds the next
                    // press opens the prompt again. The small gap between 2000 and 2001 is also
                    // ignored.
                    if (pauseElapsed >= 500 && pauseElapsed <= 2000) {
                        game.getServices().showInterstitial();
                        game.g(new MenuScreen(game));
                        game.getHud().reset();
                        game.getWorld().reset(3);
                        game.getBackground().reset();
                    } else if (pauseElapsed > 2001) {
                        backPressReady = true;
                    }
                }
            }
        }

        background.update(dt);
        enemies.update(dt);
        world.update(dt);
        stars.update(dt);
        clouds.update(dt);
    }

    @Override
    public void a(float dt) {
        handleInput(dt);
        drawFrame();
    }
}
