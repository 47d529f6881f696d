/*
 * Replays GameResources.liste by calling cal() on the natural or sharp key each note names, driven
 * by a TimerHandler on the engine. The handler is stored in GameResources.playTimerHandler, so
 * RecordSprite and StopSprite can end it through stopPlaying.
 */
package tr.com.aldato.alper.professionalcello.recorder;

import android.app.Activity;
import android.widget.Toast;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalcello.GameResources;

/**
 * Ends recording and plays the take through the keys themselves, each note at its recorded time
 * counted from the start of the playback; the playback stops by itself after the last note.
 */
public class PlaySprite extends RecorderButton {
    /**
     * Ticks since playback began, in the same hundredths of a second as NotaDomain.getTime().
     */
    private long playCounter = 0;

    public PlaySprite(float pX, float pY,
                      ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
    }

    @Override
    protected void onPressed() {
        GameResources.recordStarted = false;
        // Ends any playback already running, so two play handlers never tick at once.
        stopPlaying();
        if (GameResources.liste.isEmpty()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, "Nothing recorded to play", Toast.LENGTH_LONG).show();
                }
            });
            return;
        }
        // Rewinds to the first note and zero time, so each press replays the whole take.
        GameResources.index = 0;
        playCounter = 0;
        // Ticks every 0.01 s, as GameTimer does while recording.
        GameResources.playTimerHandler = new TimerHandler(0.01f, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                playCounter++;
                playDueNotes();
            }
        });
        GameResources.engine.registerUpdateHandler(GameResources.playTimerHandler);
        // This first call plays at once every note with time 0, so a take whose first note is at 0
        // sounds on the press itself.
        playDueNotes();
    }

    private void playDueNotes() {
        // All notes due by now are played, so notes sharing a time, or ticks that came late, catch
        // up in one call. The loop expects liste in nondecreasing time order. For example, with
        // times 0 and 50, the second note plays when playCounter reaches 50, about half a second
        // in.
        while (GameResources.index < GameResources.liste.size()
                && GameResources.liste.get(GameResources.index).getTime() <= playCounter) {
            NotaDomain nota = GameResources.liste.get(GameResources.index);
            // The index moves on before cal(), so each note is played exactly once.
            GameResources.index++;
            if (nota.isNormal()) {
                GameResources.notaSprites[nota.getNota()].cal();
            } else {
                GameResources.diesNotaSprite[nota.getNota()].cal();
            }
        }
        // Past the last note the handler unregisters itself, which leaves playTimerHandler null.
        if (GameResources.index >= GameResources.liste.size()) {
            stopPlaying();
        }
    }

    /**
     * Stops a playback that runs; Record and Stop call it too.
     */
    public static void stopPlaying() {
        // The null check lets this be called whether or not a playback is running.
        if (GameResources.playTimerHandler != null) {
            GameResources.engine.unregisterUpdateHandler(GameResources.playTimerHandler);
            GameResources.playTimerHandler = null;
        }
    }
}
