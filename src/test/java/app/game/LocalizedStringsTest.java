/*
 * Checks that LocalizedStrings picks Spanish text for a Spanish default locale and English for
 * others, and puts back the locale it started with.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocalizedStringsTest {
    /**
     * Captured when each test instance is built, before any test changes it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        // Selecting again after the locale is restored stops the static labels from leaking French
        // or Spanish into later tests.
        LocalizedStrings.selectLocalizedStrings();
    }

    @Test
    public void spanishLocalesGetSpanishAndOthersEnglish() {
        Locale.setDefault(new Locale("es", "MX"));
        LocalizedStrings.selectLocalizedStrings();
        assertEquals("JUGAR", LocalizedStrings.startGameLabel);
        // French is neither Spanish nor English and still gets the English labels.
        Locale.setDefault(Locale.FRANCE);
        LocalizedStrings.selectLocalizedStrings();
        assertEquals("START GAME", LocalizedStrings.startGameLabel);
    }
}
