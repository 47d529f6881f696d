/*
 * Drives the keyboard with touches at camera coordinates and checks the sounds played, key
 * tinting, the staff of recent notes, the sustain switch and the fading letter strip.
 */
package tr.com.aldato.alper.professionalcello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest extends AppHarness {
    // Camera points: the lower parts of natural keys 3, 4 and 5, the upper part of key 3 clear of
    // the sharps, and sharp key 2.
    static final float KEY3_X = 205, KEY4_X = 265, KEY5_X = 320, LOWER_Y = 400;
    /**
     * This x value is still on natural key 3 but at the sharps' height, so it tests the key's
     * upper part.
     */
    static final float KEY3_UPPER_X = 209, SHARP2_X = 238, SHARP_Y = 250;

    /**
     * The sound that natural key i plays, used to read play counts and pause state.
     */
    private static Sound note(int i) {
        return ResourceManager.getInstance().mNoteSound[i];
    }

    /**
     * The staff of recent notes is the first child of frontEntity.
     */
    private SolfageEntity staff() {
        return (SolfageEntity) activity.frontEntity.getChildByIndex(0);
    }

    /**
     * The newest note on the staff is its last child.
     */
    private Sprite lastStaffNote() {
        return (Sprite) staff().getChildByIndex(staff().getChildCount() - 1);
    }

    @Test
    public void naturalKeyPlaysFromItsLowerPartOnly() {
        // The pointer is held down with no up event, and 50 ms of idling lets the engine frame
        // handle it.
        touch(MotionEvent.ACTION_DOWN, KEY3_X, LOWER_Y);
        idle(50);
        assertEquals(1, note(3).getPlayCount());
        // A held key is tinted, and its red falls below 1.
        assertTrue(GameResources.notaSprites[3].getColor().getRed() < 1);
        assertSame(ResourceManager.getInstance().mSolfageNoteRegions[3], lastStaffNote().getTextureRegion());
        touch(MotionEvent.ACTION_UP, KEY3_X, LOWER_Y);
        idle(20);

        // At sharp height the upper part of natural key 3 plays nothing, so the count stays 1.
        tap(KEY3_UPPER_X, SHARP_Y);
        assertEquals(1, note(3).getPlayCount());
    }

    @Test
    public void sharpKeyPlaysItsSoundAndShowsItsNote() {
        tap(SHARP2_X, SHARP_Y);
        assertEquals(1, ResourceManager.getInstance().mDiesNoteSound[2].getPlayCount());
        // A sharp key shows its note on the staff too, here region 16 for sharp key 2.
        assertSame(ResourceManager.getInstance().mSolfageNoteRegions[16], lastStaffNote().getTextureRegion());
    }

    @Test
    public void slidingPointerPlaysEachKeyAndUpReleasesThem() {
        // Sliding from key 3 to key 4 and back plays each key it enters, so key 3 reaches 2 plays.
        touch(MotionEvent.ACTION_DOWN, KEY3_X, LOWER_Y);
        touch(MotionEvent.ACTION_MOVE, KEY4_X, LOWER_Y);
        idle(20);
        assertEquals(1, note(4).getPlayCount());
        touch(MotionEvent.ACTION_MOVE, KEY3_X, LOWER_Y);
        idle(20);
        assertEquals(2, note(3).getPlayCount());

        // After the up, a move back on key 3 plays it a third time.
        touch(MotionEvent.ACTION_UP, KEY3_X, LOWER_Y);
        idle(20);
        touch(MotionEvent.ACTION_MOVE, KEY3_X, LOWER_Y);
        idle(20);
        assertEquals(3, note(3).getPlayCount());
    }

    @Test
    public void sustainButtonSwitchesBetweenSingleAndMultiPlay() {
        // In single play, playing key 5 pauses the sound of key 3.
        tap(KEY3_X, LOWER_Y);
        tap(KEY5_X, LOWER_Y);
        assertTrue(note(3).isPaused());

        // The button at (770, 20) turns multi play on, and then key 3 keeps sounding while key 5
        // plays.
        tap(770, 20);
        assertTrue(GameResources.multiTouchPlay);
        tap(KEY3_X, LOWER_Y);
        tap(KEY5_X, LOWER_Y);
        assertFalse(note(3).isPaused());
    }

    @Test
    public void showNotesButtonFadesTheLetterStripInAndOut() {
        Sprite letters = null;
        Entity scene = GameResources.engine.getScene();
        // The letter strip is found as the scene sprite that uses mLettersTextureRegion.
        for (int i = 0; i < scene.getChildCount(); i++) {
            if (scene.getChildByIndex(i) instanceof Sprite && ((Sprite) scene.getChildByIndex(i)).getTextureRegion()
                    == ResourceManager.getInstance().mLettersTextureRegion) {
                letters = (Sprite) scene.getChildByIndex(i);
            }
        }
        assertFalse(letters.isVisible());

        // The button at (26, 20) fades the strip in to alpha 0.5 within 600 ms.
        tap(26, 20);
        idle(600);
        assertTrue(letters.isVisible());
        assertEquals(0.5f, letters.getAlpha(), 1e-6);

        // A second tap fades it to 0 and then hides it.
        tap(26, 20);
        idle(600);
        assertEquals(0f, letters.getAlpha(), 1e-6);
        assertFalse(letters.isVisible());

        // Shown again while the fade-out still runs, the strip stays shown.
        tap(26, 20);
        idle(600);
        tap(26, 20);
        idle(100);
        // A show that comes during the fade-out must win, leaving the strip visible at 0.5.
        tap(26, 20);
        idle(600);
        assertTrue(letters.isVisible());
        assertEquals(0.5f, letters.getAlpha(), 1e-6);
    }

    @Test
    public void staffKeepsTheLastSixNotes() {
        // Seven notes go in and the staff keeps six, so note 0 is dropped and note 1 comes first.
        // The test checks only the end positions, 500 and 700.
        for (int note = 0; note < 7; note++) {
            staff().showNote(note);
        }
        assertEquals(6, staff().getChildCount());
        assertSame(ResourceManager.getInstance().mSolfageNoteRegions[1], ((Sprite) staff().getChildByIndex(0)).getTextureRegion());
        assertEquals(500f, staff().getChildByIndex(0).getX(), 0f);
        assertEquals(700f, lastStaffNote().getX(), 0f);
    }
}
