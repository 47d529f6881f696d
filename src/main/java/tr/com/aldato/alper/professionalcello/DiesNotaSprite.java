/*
 * Draws one sharp-note key and plays its sound whenever a pointer enters its area. That happens
 * either by a direct touch-down or through the shared pointer coordinate lists in GameResources,
 * which are checked every frame. A press flag makes each entry play once: cal plays, flashes and
 * records the note only while the flag is clear, then sets it, and cek clears it when no pointer
 * lies inside. When multi-touch play is off, cal first pauses the last sharp and natural notes
 * named in GameResources, so one note sounds at a time.
 */
package tr.com.aldato.alper.professionalcello;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalcello.recorder.NotaDomain;

public class DiesNotaSprite extends Sprite {
    /**
     * Assigned during field initialization after the super constructor returns, so it already
     * refers to this sprite when loadXY runs.
     */
    Sprite mSprite = this;
    private int mSound = 0;
    private SequenceEntityModifier sNoteSequenceModifier = null;
    private boolean press = false;
    /**
     * Key bounds in scene coordinates, fixed once from the constructor position and sprite size;
     * moving the sprite later does not update them.
     */
    float x1;
    float y1;
    float x2;
    float y2;
    private SolfageEntity mSolfageEntity = null;
    private boolean inArea;


    public DiesNotaSprite(float pX, float pY,
                          int pTemp, int pSound, Engine engine, SolfageEntity solfageEntity) {
        super(pX, pY, ResourceManager.getInstance().mDiesNotesTextureRegion,
                engine.getVertexBufferObjectManager());
        loadXY(pX, pY);
        mSound = pSound;
        mSolfageEntity = solfageEntity;

    }

    /**
     * Playing, recording and flashing happen only on the change from released to pressed.
     */
    public void cal() {
        if (!press) {
            // The displayed index is offset by 14; for example, sound 2 is shown as 16.
            mSolfageEntity.showNote(mSound+14);

            if(!GameResources.multiTouchPlay) {
                // Pauses the last played sharp and natural sounds; playingDiesNote is updated
                // below, so the next key pauses this one.
                ResourceManager.getInstance().mDiesNoteSound[GameResources.playingDiesNote].pause();
                ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
            }
            record();
            ResourceManager.getInstance().mDiesNoteSound[mSound].play();
            GameResources.playingDiesNote = mSound;
            press = true;
            if (sNoteSequenceModifier != null) {
                // Removes a running flash so two flashes never overlap on the same key.
                this.unregisterEntityModifier(sNoteSequenceModifier);
            }
            ColorModifier c = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
            ColorModifier c1 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
            sNoteSequenceModifier = new SequenceEntityModifier(c, c1);
            this.registerEntityModifier(sNoteSequenceModifier);
        }

    }

    private void record() {
        // Adds an event only while recording, stamped with the current recordCounter.
        if(GameResources.recordStarted) {
            NotaDomain nd = new NotaDomain();
            nd.setNormal(false);
            nd.setNota(mSound);
            nd.setTime(GameResources.recordCounter);
            GameResources.liste.add(nd);
        }
    }



    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            cal();
        }
        // A direct touch-down plays at once, and the press flag stops the per-frame check from
        // replaying it while the pointer stays inside.
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
    }

    private void loadXY(float ix, float iy) {
        x1 = ix;
        x2 = ix + mSprite.getWidth();
        y1 = iy;
        y2 = iy + mSprite.getHeight();
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        inArea = false;

        // Coordinates are compared with strict inequalities, so a point exactly on an edge does
        // not count; the x and y lists are read at the same index and must keep the same length.
        for(int i = 0; i< GameResources.xFloatList.size(); i++) {
            if (GameResources.xFloatList.get(i) > x1 && GameResources.xFloatList.get(i) < x2
                    && GameResources.yFloatList.get(i) > y1 && GameResources.yFloatList.get(i) < y2) {
                inArea = true;
            }
        }
        if(inArea) {
            //Este gelinen nota cal yapilir ve ekrana ve kayda atilir.
            cal();
        } else {
            cek();
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

    private void cek() {
        if (press) {
            press = false;
        }
    }


}
