/*
 * Ends recording and any running playback, leaving the take in GameResources.liste for Play or
 * Save.
 */
package tr.com.aldato.alper.professionalcello.recorder;

import android.app.Activity;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalcello.GameResources;

/**
 * Ends recording and stops a playback that runs.
 */
public class StopSprite extends RecorderButton {

    public StopSprite(float pX, float pY,
                      ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
    }

    @Override
    protected void onPressed() {
        GameResources.recordStarted = false;
        // Goes through the shared stopPlaying, which does nothing when no playback runs.
        PlaySprite.stopPlaying();
    }
}
