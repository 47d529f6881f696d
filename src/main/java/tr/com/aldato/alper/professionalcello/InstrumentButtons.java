/*
 * A key sprite that plays one sound from ResourceManager's natural-note array on touch-down and
 * briefly flashes black. Touch-down stops sounds 0 to 7 before playing. Both down and up events
 * are consumed, and other actions are reported as unhandled.
 */
package tr.com.aldato.alper.professionalcello;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite {

    private int mSound = 0;

    public InstrumentButtons(float pX, float pY,
                             int pTemp,
                             int pSound, Engine engine) {
        super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion,
                engine.getVertexBufferObjectManager());
        mSound = pSound;

    }

    /**
     * Each call registers a new 0.2 s white-to-black-to-white flash without removing earlier ones,
     * so rapid presses can overlap.
     */
    public void bas() {

        ColorModifier c = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
        ColorModifier c1 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
        SequenceEntityModifier sNoteSequenceModifier = new SequenceEntityModifier(c, c1);
        this.registerEntityModifier(sNoteSequenceModifier);
    }

    private void cal() {
        // Stops sounds 0 to 7, so the key's sound starts alone when mSound lies within that range.
        for(int i = 0; i < 8; i++) {
            ResourceManager.getInstance().mNoteSound[i].stop();
        }
        ResourceManager.getInstance().mNoteSound[mSound].play();
    }


    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            cal();
            bas();
            return true;
        }
        // Consuming the up event as well keeps the release from reaching entities underneath.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            return true;
        }
        return false;
    }

}
