// Stand-in for AndEngine (not served by the registries): an entity the size of its texture region,
// scaled about its centre; a touch area that handles no touch unless overridden.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	private final ITextureRegion mTextureRegion;
	private boolean mFlippedHorizontal;
	private boolean mFlippedVertical;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
		mScaleCenterX = getWidth() / 2;
		mScaleCenterY = getHeight() / 2;
	}

	public float getWidth() {
		return mTextureRegion.getWidth();
	}

	public float getHeight() {
		return mTextureRegion.getHeight();
	}

	public ITextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	/**
	 * This stub only records the flip flags, while AndEngine's Sprite mirrors the texture
	 * coordinates it draws with.
	 */
	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	public void setFlippedVertical(boolean pFlippedVertical) {
		mFlippedVertical = pFlippedVertical;
	}

	@Override
	public boolean contains(float pX, float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= getWidth() && local[1] >= 0 && local[1] <= getHeight();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
