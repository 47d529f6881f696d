// Stand-in for AndEngine (not served by the registries).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * This stub always moves linearly; AndEngine also accepts an ease function.
 */
public class MoveXModifier extends EntityModifier {
	private final float mFromX;
	private final float mToX;

	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		super(pDuration);
		mFromX = pFromX;
		mToX = pToX;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem, float pPercentage, float pSecondsElapsed) {
		pItem.setX(mFromX + (mToX - mFromX) * pPercentage);
	}
}
