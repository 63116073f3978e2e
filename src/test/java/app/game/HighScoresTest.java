/*
 * Checks that the high score list keeps only the ten best scores, highest first, and that the list
 * is saved, using the game set up by GdxTest.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class HighScoresTest extends GdxTest {
    @Test
    public void keepsTheTopTenInOrderAndReadsThemBack() {
        HighScores scores = game.getHighScores();
        // Twelve scores from 10 to 120 are all accepted, and 10 and 20 then drop off the full
        // list.
        for (int score = 10; score <= 120; score += 10) {
            assertTrue(scores.submitScore(score));
        }
        assertFalse("a tie with the tenth is rejected", scores.submitScore(30));
        assertEquals(Arrays.asList(120, 110, 100, 90, 80, 70, 60, 50, 40, 30), scores.getScores());
        // A new HighScores must read the same list back.
        assertEquals(scores.getScores(), new HighScores().getScores());
    }
}
