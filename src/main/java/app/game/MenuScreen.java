/*
 * Runs the main menu. Every render call first advances state in update and then paints the frame
 * in drawMenu. The menu column slides in from the left, and while it is idle each touch is
 * hit-tested by its y position against bands placed around each label's draw height. Choosing an
 * entry that leaves the menu stores the target in nextScreen and sets transitioning. The column
 * then slides out with growing speed and the screen is switched. The background, power-up spawner,
 * ground and sprite batch come from Game and are updated and drawn here alongside the text.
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

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class MenuScreen implements Screen {
    private final Game game;
    private final Camera camera;
    private final Viewport viewport;

    private final Background stars;
    private final PowerUpSpawner powerUpSpawner;
    private final Ground ground;

    private final BitmapFont menuFont;
    private final BitmapFont titleFont;
    private final BitmapFont footerFont;
    private final SpriteBatch batch;

    private float menuX;
    private boolean transitioning;

    private Screen nextScreen;
    private Vector3 touch;
    private float scrollSpeed = 10;

    public MenuScreen(Game game) {
        this.game = game;

        this.camera = new OrthographicCamera();
        // Fixed at 480 by 900 world units. Touches are unprojected into this space, so the label
        // heights in drawMenu and the hit bands in update share one coordinate system at any
        // window size.
        this.viewport = new FitViewport(480, 900, this.camera);

        this.stars = game.getBackground();
        this.powerUpSpawner = game.getPowerUpSpawner();
        this.ground = game.getGround();

        this.menuFont = Assets.createDefaultFont();
        this.titleFont = Assets.createFont(60);
        this.footerFont = Assets.createFont(30);

        this.batch = game.getBatch();

        // Starts two widths off screen to the left. At 700 units per second the slide-in reaches 0
        // after about 960 / 700 ≈ 1.37 s.
        this.menuX = -960;
        this.transitioning = false;

        // Passing false leaves the Back key to the platform rather than catching it here.
        Gdx.input.setCatchKey(Input.Keys.BACK, false);

        Audio.startMenuMusic();
        Audio.prepareMusic();
        Audio.resumeMusic();
    }

    private void drawMenu() {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        this.batch.begin();

        // Backgrounds are drawn before any text, so the labels paint over them.
        this.stars.draw();
        this.powerUpSpawner.draw();
        this.ground.draw();

        // Each entry is centred across the full 480 width starting at menuX, so the
        // whole column moves sideways as menuX changes.
        this.titleFont.draw(this.batch, LocalizedStrings.startGameLabel, this.menuX, 810, 480, Align.center, false);

        this.menuFont.draw(this.batch, LocalizedStrings.yourScoresLabel, this.menuX, 720, 480, Align.center, false);
        this.menuFont.draw(this.batch, LocalizedStrings.worldScoresLabel, this.menuX, 630, 480, Align.center, false);

        // Each toggle line re-reads its setting every frame, and update runs first, so a tap shows
        // the new state in the same frame.
        if (GameSettings.isMusicEnabled()) {
            this.menuFont.draw(this.batch, LocalizedStrings.musicLabel + LocalizedStrings.onLabel.toString(), this.menuX, 540, 480, Align.center, false);
        } else {
            this.menuFont.draw(this.batch, LocalizedStrings.musicLabel + LocalizedStrings.offLabel.toString(), this.menuX, 540, 480, Align.center, false);
        }

        if (GameSettings.isSoundEnabled()) {
            this.menuFont.draw(this.batch, LocalizedStrings.soundEffectsLabel + LocalizedStrings.onLabel.toString(), this.menuX, 450, 480, Align.center, false);
        } else {
            this.menuFont.draw(this.batch, LocalizedStrings.soundEffectsLabel + LocalizedStrings.offLabel.toString(), this.menuX, 450, 480, Align.center, false);
        }

        if (GameSettings.isVibrationEnabled()) {
            this.menuFont.draw(this.batch, LocalizedStrings.vibrationLabel + LocalizedStrings.onLabel.toString(), this.menuX, 360, 480, Align.center, false);
        } else {
            this.menuFont.draw(this.batch, LocalizedStrings.vibrationLabel + LocalizedStrings.offLabel.toString(), this.menuX, 360, 480, Align.center, false);
        }

        this.menuFont.draw(this.batch, LocalizedStrings.helpLabel, this.menuX, 270, 480, Align.center, false);
        this.menuFont.draw(this.batch, LocalizedStrings.creditsLabel, this.menuX, 180, 480, Align.center, false);

        // Aligned right, unlike the centred entries above; the footer sits near the bottom at y =
        // 45.
        this.footerFont.draw(this.batch, LocalizedStrings.privacyPolicyLabel, this.menuX, 45, 480, Align.right, false);

        this.batch.end();
    }

    private void update(float delta) {
        this.powerUpSpawner.update(delta);

        this.ground.update(delta);

        if (this.ground.getX() < -50) {
            // Recycles the ground once it passes x = -50. It reappears between x 900 and 3600 (900
            // plus 0 to 2700) at a random y from 0 to 480, so the gap before it returns varies.
            this.ground.setX(900 + MathUtils.random(2700f));
            this.ground.setY(MathUtils.random(0f, 480f));
        }

        if (!this.transitioning) {
            // Slide-in with a clamp. For example, menuX -5 with delta 1/60 reaches about 6.7, and
            // the next frame sets it to 0.
            if (this.menuX < 0) {
                this.menuX += 700 * delta;
            } else {
                this.menuX = 0;
            }

            // Only pointer 0 is checked, and touches are accepted before the slide-in finishes.
            if (Gdx.input.isTouched(0)) {
                this.touch = new Vector3(Gdx.input.getX(0), Gdx.input.getY(0), 0);
                this.camera.unproject(this.touch);

                // Each menu entry is hit-tested by the touched y coordinate
                if (this.touch.y > 771 && this.touch.y < 827) {
                    this.game.getPlayer().reset();
                    Audio.playClick();
                    this.nextScreen = new GameScreen(this.game);
                    this.transitioning = true;

                    Audio.stopMusic();
                } else if (this.touch.y > 692 && this.touch.y < 737) {
                    if (Gdx.input.justTouched()) {
                        Audio.playClick();
                        this.nextScreen = new ScoreScreen(this.game);
                        this.transitioning = true;
                    }
                } else if (this.touch.y > 596 && this.touch.y < 641) {
                    if (Gdx.input.justTouched()) {
                        Audio.playClick();
                        // With no services the tap only plays the click.
                        if (this.game.getServices() != null) {
                            this.game.getServices().openWorldScores();
                        }
                    }
                } else if (this.touch.y > 506 && this.touch.y < 551) {
                    if (Gdx.input.justTouched()) {
                        if (GameSettings.isMusicEnabled()) {
                            GameSettings.setMusicEnabled(false);
                            Audio.stopMusic();
                        } else {
                            GameSettings.setMusicEnabled(true);
                            Audio.resumeMusic();
                        }
                        Audio.playClick();
                    }
                } else if (this.touch.y > 416 && this.touch.y < 461) {
                    if (Gdx.input.justTouched()) {
                        // The click plays only on the enabling path, after sound is on, so
                        // switching sound off makes no click.
                        if (GameSettings.isSoundEnabled()) {
                            GameSettings.setSoundEnabled(false);
                        } else {
                            GameSettings.setSoundEnabled(true);
                            Audio.playClick();
                        }
                    }
                } else if (this.touch.y > 326 && this.touch.y < 371) {
                    if (Gdx.input.justTouched()) {
                        // Here the click comes before the toggle, and enabling also vibrates for
                        // 300 milliseconds.
                        Audio.playClick();
                        if (GameSettings.isVibrationEnabled()) {
                            GameSettings.setVibrationEnabled(false);
                        } else {
                            GameSettings.setVibrationEnabled(true);
                            Gdx.input.vibrate(300);
                        }
                    }
                }
                else if (this.touch.y > 236 && this.touch.y < 281) {
                    if (Gdx.input.justTouched()) {
                        Audio.playClick();
                        this.transitioning = true;
                        this.nextScreen = new IntroScreen(this.game);
                    }
                } else if (this.touch.y > 146 && this.touch.y < 191) {
                    if (Gdx.input.justTouched()) {
                        Audio.playClick();
                        if (this.game.getServices() != null) {
                            this.game.getServices().openCredits();
                        }
                    }
                } else if (this.touch.y > 23 && this.touch.y < 56) {
                    if (Gdx.input.justTouched()) {
                        Audio.playClick();
                        // Opens the privacy page through the platform; no transition is set, so
                        // the menu stays active.
                        Gdx.net.openURI("https://studio.example/privacy");
                    }
                }
            }
        } else {
            // scrollSpeed grows by 100 per frame regardless of delta, so the pace depends on frame
            // rate. From menuX 0 at a steady 60 fps, the column passes -480 after about 25 frames,
            // roughly 0.42 s.
            this.menuX -= delta * this.scrollSpeed;
            this.scrollSpeed += 100;

            if (this.menuX < -480) {
                // nextScreen was already constructed at tap time, so it exists during the whole
                // slide-out.
                this.game.setScreen(this.nextScreen);
            }
        }

        // Stars keep moving in every state, including during the slide-out.
        this.stars.update(delta);
    }

    @Override
    public void render(float delta) {
        this.update(delta);
        this.drawMenu();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void resize(int width, int height) {
        // Centres the camera on the world, then gives the shared batch this camera's combined
        // matrix.
        this.viewport.update(width, height, true);
        this.batch.setProjectionMatrix(this.camera.combined);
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
