package app.game;

import q0.g_2;
import q0.i_2;

import s0.j_2;

import x0.b_2;
import x0.c_2;

/**
 * Help screen listing the four power-ups; the text slides in from the left and slides out faster
 * and faster after a tap.
 */
public class IntroScreen implements k0.n_2 {
    private final g_2 batch;
    private final i_2 destroyAllIcon;
    private final i_2 extraLifeIcon;
    private final i_2 fastShootIcon;
    private final i_2 shieldIcon;
    private final Game game;
    private final Background background;
    private final Overlay overlay;
    private final PowerUpSpawner powerUpSpawner;
    private final q0.c_2 titleFont, labelFont;
    private final p0.a_2 camera;
    private final c_2 viewport;
    private float slideX;
    private float animTime = 0.0f;
    private boolean transitioning;
    private float transitionSpeed = 10;
    private j_2 touch;
    private k0.n_2 nextScreen;

    public IntroScreen(Game game) {
        this.game = game;
        destroyAllIcon = game.getAtlas().s("power_up_destroy_all");
        extraLifeIcon = game.getAtlas().s("power_up_extra_life");
        fastShootIcon = game.getAtlas().s("power_up_fast_shoot");
        shieldIcon = game.getAtlas().s("power_up_shield");
        camera = new p0.j_2();
        viewport = new b_2(480, 900, camera);
        background = game.getBackground();
        overlay = game.getOverlay();
        powerUpSpawner = game.getPowerUpSpawner();
        titleFont = Util.defaultFont();
        labelFont = Util.fontOfSize(60);
        batch = game.getBatch();
        // Starts two screen widths to the left and moves in at 700 units per second until it stops
        // at 0.
        slideX = -480 * 2;
        transitioning = false;
        k0.g_2.d.d(4, true);
        Effects.stopGameMusic();
        Effects.playMenuMusic();
    }

    private void drawFrame() {
        k0.g_2.g.glClearColor(0, 0, 0, 0);
        // color buffer bit
        k0.g_2.g.glClear(16384);

        batch.s();
        background.draw();
        powerUpSpawner.draw();
        overlay.draw();

        labelFont.s(batch,
                LocalizedStrings.killAllText,
                slideX, 900 - 90, 480, 1, false);

        titleFont.s(batch,
                LocalizedStrings.extraLifeText,
                slideX, 630, 480, 8, false);
        // Icons are rotated by animTime, which grows by 150 degrees per second.
        batch.y(extraLifeIcon, slideX + 90, 612, 10, 10, 20, 20, 1, 1, animTime);

        titleFont.s(batch,
                LocalizedStrings.newShieldText,
                slideX, 540, 480, 8, false);
        batch.y(shieldIcon, slideX + 90, 522, 10, 10, 20, 20, 1, 1, animTime);

        titleFont.s(batch,
                LocalizedStrings.laserText,
                slideX, 450, 480, 8, false);
        batch.y(fastShootIcon, slideX + 90, 432, 10, 10, 20, 20, 1, 1, animTime);

        titleFont.s(batch,
                LocalizedStrings.destroyAllText,
                slideX, 360, 480, 8, false);
        batch.y(destroyAllIcon, slideX + 90, 342, 10, 10, 20, 20, 1, 1, animTime);

        labelFont.s(batch,
                LocalizedStrings.backLabel,
                slideX, 900 / 5f, 480, 1, false);

        batch.z();
    }

    private void update(float dt) {
        animTime += 150 * dt;
        powerUpSpawner.update(dt);
        overlay.update(dt);
        if (!transitioning) {
            if (slideX < 0) {
                slideX += 700 * dt;
            } else {
                slideX = 0;
            }
            if (k0.g_2.d.b(0)) {
                touch = new j_2(k0.g_2.d.g(0),
                        k0.g_2.d.c(0), 0);
                camera.a(touch);
                // Only taps between heights 135 and 197, around the back label at 180, leave the
                // screen.
                if (touch.d < 197 && touch.d > 900 * 0.15f) {
                    Effects.playClick();
                    nextScreen = new MenuScreen(game);
                    transitioning = true;
                }
            }
        } else {
            // The speed grows by 100 every frame rather than per second, so the exit speeds up
            // with the frame rate.
            slideX -= dt * transitionSpeed;
            transitionSpeed += 100;
            // The screen is switched once the text has moved a full width off to the left.
            if (slideX < -480) {
                game.g(nextScreen);
            }
        }
        background.update(dt);
    }

    @Override
    public void a(float dt) {
        update(dt);
        drawFrame();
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
}
