package tr.com.aldato.alper.professionalcello;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;

/**
 * Display size and density, from which MainActivity.initDisplay turns raw pointer pixels into
 * camera units.
 */
public class ScreenUtils {

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static float getDensity() {
        // System-wide density; at 1.0 one dp is one pixel, as on the 800x480 test screen.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
