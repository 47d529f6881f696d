/*
 * Base for the recorder's buttons. It turns a touch-down on the sprite into a short scale pulse
 * and one call to the subclass's onPressed, keeping the Activity that subclasses need for UI work.
 */
package tr.com.aldato.alper.professionalcello.recorder;

import android.app.Activity;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A recorder button: like AdsFreeSprite it consumes ACTION_DOWN with a scale pulse, then does its
 * job in onPressed; toasts and dialogs go through mActivity.runOnUiThread.
 */
abstract class RecorderButton extends Sprite {
    /**
     * The Activity that subclasses use for toasts, dialogs and runOnUiThread.
     */
    protected Activity mActivity = null;

    RecorderButton(float pX, float pY,
                   ITextureRegion pTextureRegion,
                   VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = mActivity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only ACTION_DOWN counts, so one touch gives one press; moves and ups return false and
        // are not consumed.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // The sprite grows to 1.3 and back, each half taking 0.2 s.
            registerEntityModifier(new SequenceEntityModifier(
                    new ScaleModifier(0.2f, 1.0f, 1.3f),
                    new ScaleModifier(0.2f, 1.3f, 1.0f)
            ));
            // onPressed runs on the thread that delivered the touch, so a subclass that touches
            // Android views must post that work to the UI thread.
            onPressed();
            return true;
        }
        return false;
    }

    protected abstract void onPressed();
}
