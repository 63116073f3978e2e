/*
 * Draws the high-score list over the shared starfield on its own camera. The text slides in from x
 * -960 to 0 at 700 units a second, which takes about 1.4 seconds. A touch in the band around the
 * back label starts the slide out, which ends by opening a new MenuScreen.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * YOUR SCORES: the ten best scores slide in from the left like the help screen, and a tap on the
 * back label slides them out to the menu.
 */
public class ScoreScreen implements Screen {
    private final Game game;
    private final SpriteBatch batch;
    private final Background background;
    private final BitmapFont labelFont, titleFont;
    private final Camera camera = new OrthographicCamera();
    private final Viewport viewport = new FitViewport(480, 900, camera);
    /**
     * Offset added to every label's x; 0 is the rest position.
     */
    private float slideX = -480 * 2;
    private boolean transitioning;
    /**
     * Grows by 100 each frame during the slide out, so the text leaves ever faster.
     */
    private float transitionSpeed = 10;

    public ScoreScreen(Game game) {
        this.game = game;
        batch = game.getBatch();
        background = game.getBackground();
        labelFont = Assets.getFont();
        titleFont = Assets.createFont(60);
    }

    @Override
    public void render(float dt) {
        if (!transitioning) {
            slideX = Math.min(0, slideX + 700 * dt);
            if (Gdx.input.isTouched(0)) {
                Vector3 touch = camera.unproject(new Vector3(Gdx.input.getX(0), Gdx.input.getY(0), 0));
                // the same band around the back label as on the help screen
                if (touch.y < 197 && touch.y > 900 * 0.15f) {
                    Audio.playClick();
                    transitioning = true;
                }
            }
        } else {
            slideX -= dt * transitionSpeed;
            transitionSpeed += 100;
            // Past -480 the text is fully off the left edge.
            if (slideX < -480) {
                game.setScreen(new MenuScreen(game));
            }
        }
        // Updated here so the stars keep moving while this screen shows.
        background.update(dt);

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        background.draw();
        titleFont.draw(batch, LocalizedStrings.yourScoresLabel, slideX, 900 - 90, 480, Align.center, false);
        for (int i = 0; i < 10; i++) {
            // Reads entries 0 to 9 of the high-score list, one row every 45 units down from 700.
            labelFont.draw(batch, (i + 1) + ".  " + game.getHighScores().getScores().get(i), slideX, 700 - i * 45, 480, Align.center, false);
        }
        titleFont.draw(batch, LocalizedStrings.backLabel, slideX, 900 / 5f, 480, Align.center, false);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height, true);
        // The batch is shared with other screens, so its projection is set from this screen's
        // camera here.
        batch.setProjectionMatrix(camera.combined);
    }

    @Override
    public void show() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }
}
