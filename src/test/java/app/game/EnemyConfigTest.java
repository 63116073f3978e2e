/*
 * Checks EnemyConfig's static stage setup. It tests the enemy chosen on stages 1 and 2, and for
 * stages 1 to 30 it checks that every named enemy and missile region exists in the atlas and that
 * the variant stays within 0 to 3.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnemyConfigTest extends GdxTest {
    @Test
    public void eachStageIsConfiguredWithRegionsTheAtlasHolds() {
        EnemyConfig.configure(1);
        assertEquals("enemy00", EnemyConfig.getName());
        assertFalse(EnemyConfig.isSpecial());
        EnemyConfig.configure(2);
        assertEquals("enemy07", EnemyConfig.getName());
        assertTrue(EnemyConfig.isSpecial());
        assertEquals(2, EnemyConfig.getVariant());
        for (int stage = 1; stage <= 30; stage++) {
            EnemyConfig.configure(stage);
            assertNotNull("stage " + stage, game.getAtlas().findRegion(EnemyConfig.getName()));
            // Only shooting stages name a missile region.
            if (EnemyConfig.isShooting()) {
                assertNotNull("stage " + stage, game.getAtlas().findRegion(EnemyConfig.getMissileName()));
            }
            assertTrue(EnemyConfig.getVariant() >= 0 && EnemyConfig.getVariant() <= 3);
        }
    }
}
