/*
 * Checks the taps that leave the app: the ads-free store link, the more-games panel with its store
 * pages, and the back key's press twice to exit.
 */
package tr.com.aldato.alper.professionalcello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest extends AppHarness {

    /**
     * The action and data of the next activity started, or null when none was started.
     */
    private String nextStoreLink() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void adsFreeButtonOpensTheStoreOnASecondTap() {
        // The first tap only shows a toast and the second opens the store page.
        tap(555, 20);
        assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
        assertNull(nextStoreLink());
        tap(555, 20);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=tr.com.aldato.alper.professionalcelloelite",
                nextStoreLink());

        // With no active network, the tap starts no activity.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tap(555, 20);
        assertNull(nextStoreLink());
    }

    @Test
    public void moreGamesPanelOpensStorePagesAndGoesBack() {
        Entity scene = GameResources.engine.getScene();
        Entity panel = scene.getChildByIndex(scene.getChildCount() - 1);
        // The more-games button slides the panel in within 300 ms and mutes every key sound.
        tap(600, 20);
        idle(300);
        assertTrue(panel.isVisible());
        assertEquals(0f, panel.getX(), 0f);
        for (Sound sound : ResourceManager.getInstance().mNoteSound) assertEquals(0f, sound.getVolume(), 0f);
        for (Sound sound : ResourceManager.getInstance().mDiesNoteSound) assertEquals(0f, sound.getVolume(), 0f);
        // While the panel is shown, a tap where Play sits and a back press show no toast and do
        // not finish the activity.
        tap(125, 20);
        activity.onBackPressed();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Tapping a game opens its store page only after a delay, seen after 300 ms.
        tap(500, 150);
        assertNull(nextStoreLink());
        idle(300);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=tr.com.aldato.alper.professionalguitar",
                nextStoreLink());

        // The close button sends the panel back to -800, hides it and restores the volumes; Play
        // then answers again.
        tap(760, 33);
        idle(300);
        assertEquals(-800f, panel.getX(), 0f);
        assertFalse(panel.isVisible());
        for (Sound sound : ResourceManager.getInstance().mNoteSound) assertEquals(1f, sound.getVolume(), 0f);
        tap(125, 20);
        assertEquals("Nothing recorded to play", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyExitsOnASecondPressWithinThreeSeconds() throws InterruptedException {
        // The first back press shows a toast. After more than three seconds the next press counts
        // as a first press again, and only a press soon after that one finishes the activity.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        Thread.sleep(3100); // the app reads the wall clock, which Robolectric does not advance
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
