/*
 * Checks the scene that MainActivity builds: the key arrays, the hidden more-games panel, the
 * banner's container and the scale factors from screen to camera.
 */
package tr.com.aldato.alper.professionalcello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.aldato.alper.professionalcello.moregames.MoreGameEntity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppHarness {

    @Test
    public void startBuildsTheScene() {
        // Every key slot is filled: 14 natural keys and 9 sharps.
        for (NotaSprite key : GameResources.notaSprites) assertNotNull(key);
        for (DiesNotaSprite key : GameResources.diesNotaSprite) assertNotNull(key);
        assertEquals(14, GameResources.notaSprites.length);
        assertEquals(9, GameResources.diesNotaSprite.length);

        Entity scene = GameResources.engine.getScene();
        // The more-games panel is the scene's last child, parked 800 to the left and hidden.
        Entity panel = scene.getChildByIndex(scene.getChildCount() - 1);
        assertEquals(MoreGameEntity.class, panel.getClass());
        assertEquals(-800f, panel.getX(), 0f);
        assertFalse(panel.isVisible());

        // The banner view is the first child of the ad container.
        FrameLayout container = activity.findViewById(R.id.adView_container);
        assertSame(AdManager.adView, container.getChildAt(0));

        // 800x480 screen at density 1 less the 50 dp banner
        assertEquals(1f, GameResources.WIDTH_ORAN, 1e-6);
        // 800 / 800 gives 1 for width; 480 less a 50 px banner at density 1 leaves 430, so the
        // height factor is 480 / 430.
        assertEquals(480f / 430f, GameResources.HEIGHT_ORAN, 1e-6);
    }
}
