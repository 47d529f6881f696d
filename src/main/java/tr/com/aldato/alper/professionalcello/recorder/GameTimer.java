package tr.com.aldato.alper.professionalcello.recorder;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import tr.com.aldato.alper.professionalcello.GameResources;

/**
 * Counts GameResources.recordCounter up every 0.01 s while a take is being recorded, so a note's
 * time is in hundredths of a second from the start of the take.
 */
public class GameTimer {

    public GameTimer(Engine engine) {
        // Lives as long as the engine; the counter moves only while recordStarted, so stopping
        // pauses it and only Record resets it.
        engine.registerUpdateHandler(new TimerHandler(0.01f, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                if (GameResources.recordStarted) {
                    GameResources.recordCounter++;
                }
            }
        }));
    }
}
