// Stand-in for AndEngine (not served by the registries).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * This stub always moves linearly; AndEngine also accepts an ease function.
 */
public class MoveModifier extends EntityModifier {
	private final float mFromX;
	private final float mToX;
	private final float mFromY;
	private final float mToY;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem, float pPercentage, float pSecondsElapsed) {
		pItem.setPosition(mFromX + (mToX - mFromX) * pPercentage, mFromY + (mToY - mFromY) * pPercentage);
	}
}
