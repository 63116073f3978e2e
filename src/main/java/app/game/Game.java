/*
 * Creates and owns the objects that outlive single screens: the shared sprite batch, the texture
 * atlas, the 480 by 900 camera and viewport, and the HUD, player and scenery objects. Screens read
 * them through the getters and reset them instead of making new ones. create() builds everything
 * and opens the menu, and dispose() frees the batch and atlas.
 */
package app.game;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * The game object: owns the shared batch, atlas, camera and the objects every screen draws, and
 * starts on the menu. The services are null where the platform has none (the desktop).
 */
public class Game extends com.badlogic.gdx.Game {
    /**
     * Null on the desktop, so callers check it before use.
     */
    private final PlatformServices services;
    private SpriteBatch batch;
    private TextureAtlas atlas;
    private OrthographicCamera camera;
    private FitViewport viewport;
    private Hud hud;
    private Player player;
    private Background background;
    private Cloud cloud;
    private BackgroundObject backgroundObject;
    private PowerUpSpawner powerUpSpawner;
    private Ground ground;
    private HighScores highScores;

    public Game(PlatformServices services) {
        this.services = services;
    }

    @Override
    public void create() {
        // Strings are selected first, before any object or screen that draws labels is made.
        LocalizedStrings.selectLocalizedStrings();
        // The batch and atlas come before the objects below, because their constructors read them
        // through getBatch and getAtlas.
        batch = new SpriteBatch();
        atlas = new TextureAtlas("game.atlas");
        camera = new OrthographicCamera();
        viewport = new FitViewport(480, 900, camera);
        hud = new Hud(this);
        player = new Player(this);
        background = new Background(this);
        cloud = new Cloud(this);
        backgroundObject = new BackgroundObject(this);
        powerUpSpawner = new PowerUpSpawner(this);
        ground = new Ground(this);
        highScores = new HighScores();
        setScreen(new MenuScreen(this));
    }

    @Override
    public void dispose() {
        // The superclass hides the current screen first, so that screen stops drawing before the
        // batch and atlas are freed.
        super.dispose();
        batch.dispose();
        atlas.dispose();
    }

    public PlatformServices getServices() {
        return services;
    }

    public SpriteBatch getBatch() {
        return batch;
    }

    public TextureAtlas getAtlas() {
        return atlas;
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    public FitViewport getViewport() {
        return viewport;
    }

    public Hud getHud() {
        return hud;
    }

    public Player getPlayer() {
        return player;
    }

    public Background getBackground() {
        return background;
    }

    public Cloud getCloud() {
        return cloud;
    }

    public BackgroundObject getBackgroundObject() {
        return backgroundObject;
    }

    public PowerUpSpawner getPowerUpSpawner() {
        return powerUpSpawner;
    }

    public Ground getGround() {
        return ground;
    }

    public HighScores getHighScores() {
        return highScores;
    }
}
