// Stand-in for AndEngine (not served by the registries).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * This stub always scales linearly; AndEngine's constructors also accept an ease function.
 */
public class ScaleModifier extends EntityModifier {
	private final float mFromScaleX;
	private final float mToScaleX;
	private final float mFromScaleY;
	private final float mToScaleY;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale);
	}

	public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
		super(pDuration);
		mFromScaleX = pFromScaleX;
		mToScaleX = pToScaleX;
		mFromScaleY = pFromScaleY;
		mToScaleY = pToScaleY;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem, float pPercentage, float pSecondsElapsed) {
		pItem.setScale(mFromScaleX + (mToScaleX - mFromScaleX) * pPercentage,
				mFromScaleY + (mToScaleY - mFromScaleY) * pPercentage);
	}
}
