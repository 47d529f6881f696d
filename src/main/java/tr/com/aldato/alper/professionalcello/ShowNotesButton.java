package tr.com.aldato.alper.professionalcello;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class ShowNotesButton extends TiledSprite {

	/**
	 * Tile indices of the button texture: 0 shows the muted state, 1 the unmuted one.
	 */
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;
	private Sprite mNotesSprite;

	public ShowNotesButton(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pTiledSpriteVertexBufferObjectManager,
			Sprite notesSprite) {
		super(pX, pY, pTiledTextureRegion,
				pTiledSpriteVertexBufferObjectManager);
		mNotesSprite = notesSprite;
		// The notes sprite starts hidden, matching tile 1 (UNMUTE) as the initial state.
		notesSprite.setVisible(false);
		this.setCurrentTileIndex(UNMUTE);

	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			/*
			 * Toggle the tile and fade the notes sprite out or in every time
			 * the tiled-sprite is being touched.
			 */
			if (this.getCurrentTileIndex() == MUTE) {
				this.setCurrentTileIndex(UNMUTE);
				// Fades from alpha 0.5 to 0 over half a second; visibility is switched off only
				// once the fade ends, so the fade-out stays visible.
				IEntityModifier m = new AlphaModifier(0.5f, 0.5f, 0f);
				m.addModifierListener(new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						mNotesSprite.setVisible(false);

					}
				});
				mNotesSprite.registerEntityModifier(m);

			} else {
				this.setCurrentTileIndex(MUTE);
				// Visible first so the fade-in from 0 to 0.5 can be seen; a fade-out still running
				// is dropped so that its end does not hide the notes again.
				mNotesSprite.clearEntityModifiers();
				mNotesSprite.setVisible(true);
				mNotesSprite.registerEntityModifier(new AlphaModifier(0.5f,
						0.0f, 0.5f));
			}
			// Only the down event is consumed; moves and ups fall through to the default handling.
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

}
