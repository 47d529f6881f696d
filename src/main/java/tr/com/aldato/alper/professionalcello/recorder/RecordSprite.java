/*
 * Starts a new take by ending playback, emptying the note list and restarting the recording clock.
 */
package tr.com.aldato.alper.professionalcello.recorder;

import android.app.Activity;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalcello.GameResources;

/**
 * Starts a new take: every key played from then on adds itself to GameResources.liste.
 */
public class RecordSprite extends RecorderButton {

    public RecordSprite(float pX, float pY,
                        ITextureRegion pTextureRegion,
                        VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
    }

    @Override
    protected void onPressed() {
        // Stops playback first, so replayed notes do not sound over the new take.
        PlaySprite.stopPlaying();
        GameResources.liste.clear();
        // Resetting the counter before raising the flag makes note times count from this press.
        GameResources.recordCounter = 0;
        GameResources.recordStarted = true;
    }
}
