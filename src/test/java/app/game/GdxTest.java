/*
 * Sets up one libGDX headless application per test class and drives the game from the test thread,
 * with GL replaced by a dynamic proxy, a fixed 480 by 900 screen and scripted input. startApp runs
 * once before a class's tests: it builds the app, installs the fake GL, graphics and input,
 * deletes saved high scores, then creates the game. exitApp disposes the game and stops the app
 * after the tests. Subclasses share the static game and input, render frames with
 * renderUntilScreenChanges and touch the screen with tap.
 */
package app.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * One headless app per test class, driven from the test thread: GL is mocked (there is no device),
 * the screen is 480 x 900 so screen and world units match, and touches are set by the tests.
 * Preferences and files stay under target/.
 */
public abstract class GdxTest {
    /**
     * Static so that all tests in one class share the same app and game; state left by one test is
     * seen by the next.
     */
    static HeadlessApplication app;
    static Game game;
    /**
     * The same instance becomes Gdx.input, so tests steer touches by setting its fields and read
     * back the last vibration.
     */
    static final TestInput input = new TestInput();

    /**
     * Reports whatever the fields hold: only pointer 0 can be touched, coordinates ignore the
     * pointer, and vibrate keeps just the last duration.
     */
    static class TestInput extends MockInput {
        boolean touched, justTouched;
        int x, y, vibrated, pressedKey = -1;

        @Override
        public boolean isKeyPressed(int key) {
            return key == pressedKey;
        }

        @Override
        public boolean isTouched() {
            return touched;
        }

        @Override
        public boolean isTouched(int pointer) {
            return touched && pointer == 0;
        }

        @Override
        public boolean justTouched() {
            return justTouched;
        }

        @Override
        public int getX(int pointer) {
            return x;
        }

        @Override
        public int getY(int pointer) {
            return y;
        }

        @Override
        public void vibrate(int milliseconds) {
            vibrated = milliseconds;
        }
    }

    @BeforeClass
    public static void startApp() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the app's own loop from rendering, so frames run only when a test
        // calls render.
        config.updatesPerSecond = -1;
        app = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        // Shader and program creation return handle 1, and compile or link status queries write 1,
        // so shaders look built. Other int calls give 0, boolean calls false, the rest null.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "glCreateShader":
                        case "glCreateProgram":
                            return 1;
                        case "glGetShaderiv":
                        case "glGetProgramiv":
                            if ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS) {
                                ((IntBuffer) args[2]).put(0, 1);
                            }
                            return null;
                        default:
                            return method.getReturnType() == int.class ? 0
                                    : method.getReturnType() == boolean.class ? false : null;
                    }
                });
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 480;
            }

            @Override
            public int getHeight() {
                return 900;
            }
        };
        Gdx.input = input;
        // Runs before the game is created, so high scores saved by an earlier test class do not
        // carry over.
        Gdx.files.local("highscores.dat").delete();
        // create is called by hand because the app was given an empty adapter, so the game's
        // lifecycle is driven only from here.
        game = new Game(null);
        game.create();
    }

    @AfterClass
    public static void exitApp() {
        game.dispose();
        app.exit();
    }

    /**
     * Renders the current screen for up to the given number of frames, until it changes.
     */
    static void renderUntilScreenChanges(int frames) {
        Object screen = game.getScreen();
        // The screen is compared by identity. With 100 frames at 1/60 s each, the loop covers at
        // most about 1.67 s of game time.
        for (int i = 0; i < frames && game.getScreen() == screen; i++) {
            game.getScreen().render(1 / 60f);
        }
    }

    /**
     * A tap at world y (screen y grows downward); it lasts one frame.
     */
    static void tap(float worldY) {
        input.touched = input.justTouched = true;
        input.x = 240;
        // Screen y runs down from the top of the 900-pixel screen, so tap(800) sets y to 100. x
        // stays at 240, the middle of the 480-pixel width.
        input.y = (int) (900 - worldY);
        game.getScreen().render(1 / 60f);
        // Cleared after the frame so that later renders see no touch.
        input.touched = input.justTouched = false;
    }
}
