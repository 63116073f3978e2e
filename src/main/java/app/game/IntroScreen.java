/*
 * Shows a page listing the power-ups, which slides in from the left over a moving background. A
 * tap on the back label starts an accelerating slide-out, after which the menu screen is set.
 * update() moves the slide offset and checks input before drawFrame() draws text and spinning
 * icons at that offset. The screen uses its own camera and 480 by 900 fit viewport rather than the
 * game's, and starts menu music when built.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class IntroScreen implements Screen {
    private final SpriteBatch batch;
    private final TextureRegion destroyAllIcon;
    private final TextureRegion extraLifeIcon;
    private final TextureRegion fastShootIcon;
    private final TextureRegion shieldIcon;
    private final Game game;
    private final Background background;
    private final Ground ground;
    private final PowerUpSpawner powerUpSpawner;
    private final BitmapFont labelFont, titleFont;
    private final Camera camera;
    private final Viewport viewport;
    private float slideX;
    private float animTime = 0.0f;
    private boolean transitioning;
    private float transitionSpeed = 10;
    private Vector3 touch;
    private Screen nextScreen;

    public IntroScreen(Game game) {
        this.game = game;
        destroyAllIcon = game.getAtlas().findRegion("power_up_destroy_all");
        extraLifeIcon = game.getAtlas().findRegion("power_up_extra_life");
        fastShootIcon = game.getAtlas().findRegion("power_up_fast_shoot");
        shieldIcon = game.getAtlas().findRegion("power_up_shield");
        // This own camera is what touch input is unprojected through, so resize() must keep it in
        // step with the window.
        camera = new OrthographicCamera();
        viewport = new FitViewport(480, 900, camera);
        background = game.getBackground();
        ground = game.getGround();
        powerUpSpawner = game.getPowerUpSpawner();
        labelFont = Assets.createDefaultFont();
        titleFont = Assets.createFont(60);
        batch = game.getBatch();
        // Text starts two screen widths to the left. At 700 units per second it reaches 0 in about
        // 1.37 seconds.
        slideX = -480 * 2;
        transitioning = false;
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Audio.startMenuMusic();
        Audio.resumeMusic();
    }

    private void drawFrame() {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        background.draw();
        powerUpSpawner.draw();
        ground.draw();

        titleFont.draw(batch,
                LocalizedStrings.killAllText,
                slideX, 900 - 90, 480, Align.center, false);

        labelFont.draw(batch,
                LocalizedStrings.extraLifeText,
                slideX, 630, 480, Align.left, false);
        // Each icon spins about its center (10, 10) of a 20 by 20 box, using animTime as the
        // angle.
        batch.draw(extraLifeIcon, slideX + 90, 612, 10, 10, 20, 20, 1, 1, animTime);

        labelFont.draw(batch,
                LocalizedStrings.newShieldText,
                slideX, 540, 480, Align.left, false);
        batch.draw(shieldIcon, slideX + 90, 522, 10, 10, 20, 20, 1, 1, animTime);

        labelFont.draw(batch,
                LocalizedStrings.laserText,
                slideX, 450, 480, Align.left, false);
        batch.draw(fastShootIcon, slideX + 90, 432, 10, 10, 20, 20, 1, 1, animTime);

        labelFont.draw(batch,
                LocalizedStrings.destroyAllText,
                slideX, 360, 480, Align.left, false);
        batch.draw(destroyAllIcon, slideX + 90, 342, 10, 10, 20, 20, 1, 1, animTime);

        titleFont.draw(batch,
                LocalizedStrings.backLabel,
                slideX, 900 / 5f, 480, Align.center, false);

        batch.end();
    }

    private void update(float dt) {
        // The angle grows by 150 degrees per second.
        animTime += 150 * dt;
        powerUpSpawner.update(dt);
        ground.update(dt);
        if (!transitioning) {
            // A large frame step can overshoot 0, so any positive value is snapped back to 0.
            if (slideX < 0) {
                slideX += 700 * dt;
            } else {
                slideX = 0;
            }
            if (Gdx.input.isTouched(0)) {
                touch = new Vector3(Gdx.input.getX(0),
                        Gdx.input.getY(0), 0);
                camera.unproject(touch);
                // The tap zone spans y 135 (900 times 0.15) to 197, around the back label drawn at
                // y 180. Once transitioning, taps are ignored, so nextScreen is made only once.
                if (touch.y < 197 && touch.y > 900 * 0.15f) {
                    Audio.playClick();
                    nextScreen = new MenuScreen(game);
                    transitioning = true;
                }
            }
        } else {
            // transitionSpeed grows by 100 per frame, not per second, so the slide-out speeds up
            // with the frame rate.
            slideX -= dt * transitionSpeed;
            transitionSpeed += 100;
            // The menu is set once the text is a full 480-unit width off the left edge.
            if (slideX < -480) {
                game.setScreen(nextScreen);
            }
        }
        background.update(dt);
    }

    @Override
    public void render(float dt) {
        update(dt);
        drawFrame();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height, true);
        batch.setProjectionMatrix(camera.combined);
    }

    @Override
    public void hide() {
    }

    @Override
    public void show() {
    }

    @Override
    public void dispose() {
    }
}
