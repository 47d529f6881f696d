/*
 * Holds static state shared across the app: the activity, two float lists with initial capacity
 * 10, play and flip flags, width and height ratios, and current note indices.
 */
package tr.com.aldato.alper.professionalcello;

import android.app.Activity;

import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

public class GameResorces {
	
    public static Activity activity;
	public static IFloatList xFloatList = new FloatArrayList(10);
	public static IFloatList yFloatList = new FloatArrayList(10);
	public static boolean multiTouchPlay = false;
	public static boolean turned = false;
	public static float HEIGHT_ORAN;
	public static float WIDTH_ORAN;
	
	public static int playingNote;
	public static int playingDiesNote;
	
	public static boolean adScene = false;

}
