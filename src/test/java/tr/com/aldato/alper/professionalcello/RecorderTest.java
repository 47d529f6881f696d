/*
 * Runs Record, Stop, Play, Save and List through taps on their buttons, checking the notes, times,
 * toasts and dialogs of the recorder.
 */
package tr.com.aldato.alper.professionalcello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.professionalcello.recorder.NotaDomain;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest extends AppHarness {
    /**
     * Camera x positions of the recorder buttons, all on the row at y 20.
     */
    static final float PLAY_X = 125, RECORD_X = 170, STOP_X = 215, SAVE_X = 325, LIST_X = 370, BUTTON_Y = 20;

    private static List<String> take() {
        List<String> notes = new ArrayList<>();
        for (NotaDomain nota : GameResources.liste) {
            notes.add((nota.isNormal() ? "natural " : "sharp ") + nota.getNota() + " @" + nota.getTime());
        }
        return notes;
    }

    /**
     * Builds a note without recording it, to seed GameResources.liste directly.
     */
    private static NotaDomain nota(boolean normal, int nota, long time) {
        NotaDomain domain = new NotaDomain();
        domain.setNormal(normal);
        domain.setNota(nota);
        domain.setTime(time);
        return domain;
    }

    /**
     * Robolectric keeps the most recent dialog, which the save and list tests drive.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Clicks a dialog button, then idles 10 ms so posted work finishes.
     */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        idle(10);
    }

    @Test
    public void recordKeepsTheKeysPlayedWithTheirTimes() {
        // After Record, key 3 and then the sharp at x 180 are recorded. The tap on key 5 comes
        // after Stop, so it is left out.
        tap(RECORD_X, BUTTON_Y);
        tap(KeyboardTest.KEY3_X, KeyboardTest.LOWER_Y);
        idle(480);
        tap(180, KeyboardTest.SHARP_Y);
        tap(STOP_X, BUTTON_Y);
        tap(KeyboardTest.KEY5_X, KeyboardTest.LOWER_Y);

        assertEquals(2, GameResources.liste.size());
        NotaDomain first = GameResources.liste.get(0), second = GameResources.liste.get(1);
        assertTrue(first.isNormal());
        assertEquals(3, first.getNota());
        assertFalse(second.isNormal());
        assertEquals(1, second.getNota());
        // 480 ms of idling plus the 20 ms of the tap make 500 ms, which is 50 ticks of 0.01 s; the
        // assertion allows 2 ticks either way.
        assertEquals(50, second.getTime() - first.getTime(), 2);
    }

    @Test
    public void playReplaysTheTakeAtItsTimesThenStops() {
        // Key 3 at time 0 sounds on the press. The tap idles 20 ms and then 460 ms more, making 48
        // ticks, so the sharp at 50 has not played yet. After 40 ms more, at 52 ticks, it has, and
        // the handler has cleared itself.
        GameResources.liste.addAll(Arrays.asList(nota(true, 3, 0), nota(false, 1, 50)));
        tap(PLAY_X, BUTTON_Y);
        assertEquals(1, ResourceManager.getInstance().mNoteSound[3].getPlayCount());
        idle(460);
        assertEquals(0, ResourceManager.getInstance().mDiesNoteSound[1].getPlayCount());
        idle(40);
        assertEquals(1, ResourceManager.getInstance().mDiesNoteSound[1].getPlayCount());
        assertNull(GameResources.playTimerHandler);

        // With an empty take, Play only shows a toast, and key 3's count stays 1.
        GameResources.liste.clear();
        tap(PLAY_X, BUTTON_Y);
        assertEquals("Nothing recorded to play", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ResourceManager.getInstance().mNoteSound[3].getPlayCount());
    }

    @Test
    public void savedTakesAreListedLoadedAndDeleted() {
        GameResources.liste.addAll(Arrays.asList(nota(true, 3, 0), nota(false, 1, 50)));
        List<String> recorded = take();
        // The first save uses a typed name. The second save leaves the field empty and is refused.
        tap(SAVE_X, BUTTON_Y);
        ((EditText) shadowOf(dialog()).getView()).setText("take one");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Saved as take one", ShadowToast.getTextOfLatestToast());
        tap(SAVE_X, BUTTON_Y);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Not saved: the name is empty", ShadowToast.getTextOfLatestToast());

        // The list is emptied, so after Load the same strings can only have come from the
        // database.
        GameResources.liste.clear();
        tap(LIST_X, BUTTON_Y);
        assertEquals(Arrays.asList("take one"), Arrays.asList(shadowOf(dialog()).getItems()));
        shadowOf(dialog()).clickOnItem(0);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(recorded, take());

        tap(LIST_X, BUTTON_Y);
        shadowOf(dialog()).clickOnItem(0);
        // Delete removes the only take, so the next List shows the no-recordings toast.
        press(AlertDialog.BUTTON_NEGATIVE);
        tap(LIST_X, BUTTON_Y);
        assertEquals("No saved recordings", ShadowToast.getTextOfLatestToast());
    }
}
