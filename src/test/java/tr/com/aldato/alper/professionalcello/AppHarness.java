package tr.com.aldato.alper.professionalcello;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as Robolectric hosts it and touches its view at camera positions. */
public abstract class AppHarness {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        // Static state outlives each test, so every test starts with an empty take and recording
        // off.
        GameResources.liste.clear();
        GameResources.recordStarted = false;
        // The manifest's provider, which Robolectric does not create; its owner lives on between
        // the tests of one class, so only a class's first test sees a clean process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "tr.com.aldato.alper.professionalcello.lifecycle-process");
        // setup() creates, starts and resumes the activity and makes its view visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Lets the engine run its first frames so the scene exists before any touch.
        idle(100);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void touch(int action, float cameraX, float cameraY) {
        View view = activity.findViewById(R.id.SurfaceViewId);
        long now = SystemClock.uptimeMillis();
        // Camera units scale to view pixels by the 800x480 camera; x 400 on a 1600-pixel-wide view
        // lands at pixel 800.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                cameraX * view.getWidth() / 800f, cameraY * view.getHeight() / 480f, 0));
    }

    /** Down and up, then a frame for the keys to see the pointer lists. */
    protected void tap(float cameraX, float cameraY) {
        touch(MotionEvent.ACTION_DOWN, cameraX, cameraY);
        touch(MotionEvent.ACTION_UP, cameraX, cameraY);
        idle(20);
    }
}
