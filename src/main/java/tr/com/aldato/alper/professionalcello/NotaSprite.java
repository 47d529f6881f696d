/*
 * A touchable note key that plays its sound, shows the note on the shared solfage display,
 * flashes, and logs the note while recording. It can be triggered two ways, and both go through
 * cal: an ACTION_DOWN inside its lower hit band, or a shared GameResources pointer found in that
 * band during a frame update, which lets a sliding finger play keys. The press flag makes each
 * contact play only once, and a frame with no pointer in the band clears it so the next contact
 * plays again.
 */
package tr.com.aldato.alper.professionalcello;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalcello.recorder.NotaDomain;

public class NotaSprite extends Sprite {

	/**
	 * Index into ResourceManager's mNoteSound, which is also passed to showNote and recorded.
	 */
	private int mSound;
	/**
	 * x1 to y2 are the sprite's bounds in scene space, fixed from the constructor position.
	 */
	float x1;
	float x2;
	float y1;
	float y2;
	private boolean touched;
	private SequenceEntityModifier sNoteSequenceModifier = null;
	private boolean press = false;
	Sprite mSprite;
	private SolfageEntity mSolfageEntity;

	public NotaSprite(final float pX, final float pY, final int pNoteNumber,
			int pSound, final Engine engine,SolfageEntity solfageEntity) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion,
				engine.getVertexBufferObjectManager());
		this.mSprite = this;
		loadXY(pX, pY);
		this.mSound = pSound;
		this.mSolfageEntity = solfageEntity;
	}

	public void cal() {
		// A held key is not triggered again until cek clears press.
		if (!press) {
			mSolfageEntity.showNote(mSound);
			// Unless multi-touch play is on, the last normal note and the last dies note are
			// paused so only the new one sounds.
			if (!GameResources.multiTouchPlay) {
				ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
				ResourceManager.getInstance().mDiesNoteSound[GameResources.playingDiesNote].pause();
			}
			record();
			ResourceManager.getInstance().mNoteSound[mSound].play();
			GameResources.playingNote = mSound;
			press = true;
			// Removing the old flash stops repeated taps from stacking modifiers. The flash goes
			// from white to black and back, taking 0.1 s each way.
			if (sNoteSequenceModifier != null) {
				this.unregisterEntityModifier(sNoteSequenceModifier);
			}
			ColorModifier colorModifier = new ColorModifier(0.1f, Color.WHITE,Color.BLACK);
			ColorModifier colorModifier2 = new ColorModifier(0.1f,Color.BLACK, Color.WHITE);
			sNoteSequenceModifier = new SequenceEntityModifier(colorModifier,colorModifier2);
			this.registerEntityModifier(sNoteSequenceModifier);
		}
	}

	private void record() {
		if (GameResources.recordStarted) {
			NotaDomain pNotaDomain = new NotaDomain();
			pNotaDomain.setNormal(true);
			pNotaDomain.setNota(mSound);
			// The time stamp is the current recordCounter, and setNormal(true) marks this as a
			// NotaSprite note.
			pNotaDomain.setTime(GameResources.recordCounter);
			GameResources.liste.add(pNotaDomain);
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// only the part of the key below the top 143 pixels reacts to touches
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN
				&& pSceneTouchEvent.getX() > x1 && pSceneTouchEvent.getX() < x2
				&& pSceneTouchEvent.getY() > y1 + 143 && pSceneTouchEvent.getY() < y2) {
			this.cal();
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

	private void loadXY(float x1, float y1) {
		this.x1 = x1;
		// mSprite is this, so these are the sprite's own width and height, already set by the
		// super constructor.
		this.x2 = (x1 + mSprite.getWidth());
		this.y1 = y1;
		this.y2 = (y1 + mSprite.getHeight());
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		touched = false;
		// The strict comparisons exclude the edges, and this is the same band that onAreaTouched
		// checks.
		for (int i = 0; i < GameResources.xFloatList.size(); i++) {
			if (GameResources.xFloatList.get(i) > x1
					&& GameResources.xFloatList.get(i) < x2
					&& GameResources.yFloatList.get(i) > y1 + 143
					&& GameResources.yFloatList.get(i) < y2) {
				touched = true;
			}
		}
		if (touched) {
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
