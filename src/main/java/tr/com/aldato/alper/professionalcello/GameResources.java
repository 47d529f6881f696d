/*
 * Holds the state shared by the instrument's sprites and screens as static fields. That covers the
 * current pointer coordinates, the last played note indices, and the recording flag, counter and
 * event list. It also holds the engine, the activity and the key sprite arrays. Every field is
 * global and mutable, so classes that write them and classes that read them depend on the same
 * values.
 */
package tr.com.aldato.alper.professionalcello;

import android.app.Activity;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

import tr.com.aldato.alper.professionalcello.recorder.GameTimer;
import tr.com.aldato.alper.professionalcello.recorder.NotaDomain;
import tr.com.aldato.alper.professionalcello.recorder.RecordSprite;

public class GameResources {
    public static int index;
    public static float WIDTH_ORAN;
    public static float HEIGHT_ORAN;

    public static boolean multiTouchPlay = false;

    /**
     * Parallel lists of active pointer coordinates; DiesNotaSprite reads index i from both, so
     * they must grow and shrink together.
     */
    public static IFloatList xFloatList  = null;
    public static IFloatList yFloatList  = null;

    /**
     * Indices into the natural and sharp sound arrays of the last played note; both start at 0, so
     * the first pause targets sound 0.
     */
    public static int playingNote = 0;
    public static int playingDiesNote = 0;

    public static RecordSprite recordSprite = null;
    public static boolean recordStarted = false;
    public static long recordCounter = 0;
    public static ArrayList<NotaDomain> liste = null;
    public static GameTimer gameTimer = null;

    public static Engine engine = null;
    public static Activity activity = null;

    public static TimerHandler playTimerHandler = null;

    public static NotaSprite[] notaSprites = null;
    public static DiesNotaSprite[] diesNotaSprite = null;
    public static boolean turned = false;
    static {
        xFloatList = new FloatArrayList(10);
        yFloatList = new FloatArrayList(10);
        liste = new ArrayList<>();
        notaSprites = new NotaSprite[14];
        diesNotaSprite = new DiesNotaSprite[9];
    }

    public static boolean adScene = false;
}
