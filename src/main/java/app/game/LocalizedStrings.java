/*
 * Holds every user-facing text as a static field and fills them all in one call. Spanish is chosen
 * when the default locale's string starts with "es", English otherwise. The fields stay null until
 * selectLocalizedStrings runs, so it must be called before any screen reads them. Both branches
 * must assign every field, since a field skipped in one branch keeps its previous value or null.
 */
package app.game;

import java.util.Locale;

public class LocalizedStrings
{
    public static CharSequence startGameLabel;
    public static CharSequence yourScoresLabel;
    public static CharSequence worldScoresLabel;
    public static CharSequence musicLabel;
    public static CharSequence onLabel;
    public static CharSequence offLabel;
    public static CharSequence soundEffectsLabel;
    public static CharSequence vibrationLabel;
    public static CharSequence helpLabel;
    public static CharSequence creditsLabel;
    public static CharSequence privacyPolicyLabel;
    public static CharSequence killAllText;
    public static CharSequence extraLifeText;
    public static CharSequence newShieldText;
    public static CharSequence laserText;
    public static CharSequence destroyAllText;
    public static CharSequence backLabel;
    public static CharSequence scoreLabel;
    public static CharSequence gameOverLabel;
    public static CharSequence levelLabel;
    public static CharSequence completedSuffix;
    public static CharSequence exitPromptText;

    public static void selectLocalizedStrings()
    {
        // Locale.toString puts the language first, so "es" and "es_MX" both match, while a locale
        // such as "en_ES" does not.
        if( Locale.getDefault().toString().startsWith( "es" ) )
        {
            startGameLabel = "JUGAR";
            yourScoresLabel = "TUS PUNTUACIONES";
            worldScoresLabel = "PUNTUACIONES MUNDIALES";
            // Labels that end in a colon and a space let a value such as onLabel or offLabel
            // follow directly.
            musicLabel = "MÚSICA: ";
            onLabel = "SÍ";
            offLabel = "NO";
            soundEffectsLabel = "EFECTOS DE SONIDO: ";
            vibrationLabel = "VIBRACIÓN: ";
            helpLabel = "AYUDA";
            creditsLabel = "CRÉDITOS";
            privacyPolicyLabel = "Política de Privacidad  ";
            killAllText = "DISPARA A TODO!";
            extraLifeText = "      VIDA EXTRA";
            newShieldText = "      NUEVO ESCUDO";
            laserText = "      LÁSER";
            destroyAllText = "      DESTRUYE TODO";
            backLabel = "< VOLVER";
            scoreLabel = "PUNTOS";
            gameOverLabel = "FIN DEL JUEGO";
            levelLabel = "NIVEL";
            // Starts with a space because GameScene appends it right after the level number,
            // giving for example "NIVEL 3 COMPLETADO".
            completedSuffix = " COMPLETADO";
            exitPromptText = "Pulsa VOLVER otra vez para ir al menú";
        }
        else
        {
            startGameLabel = "START GAME";
            yourScoresLabel = "YOUR SCORES";
            worldScoresLabel = "WORLD SCORES";
            musicLabel = "MUSIC: ";
            onLabel = "ON";
            offLabel = "OFF";
            soundEffectsLabel = "SOUND EFFECTS: ";
            vibrationLabel = "VIBRATION: ";
            helpLabel = "HELP";
            creditsLabel = "CREDITS";
            privacyPolicyLabel = "Privacy Policy  ";
            killAllText = "KILL THEM ALL!";
            extraLifeText = "      EXTRA LIFE";
            newShieldText = "      NEW SHIELD";
            laserText = "      LASER";
            destroyAllText = "      DESTROY ALL";
            backLabel = "< BACK";
            scoreLabel = "SCORE";
            gameOverLabel = "GAME OVER";
            levelLabel = "LEVEL";
            // Same pattern as the Spanish branch: "LEVEL 3 COMPLETED" for level 3.
            completedSuffix = " COMPLETED";
            exitPromptText = "Press BACK again to go to the menu";
        }
    }
}
