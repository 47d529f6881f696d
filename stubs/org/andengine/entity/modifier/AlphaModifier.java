// Stand-in for AndEngine (not served by the registries).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * This stub always interpolates linearly; AndEngine also accepts an ease function.
 */
public class AlphaModifier extends EntityModifier {
	private final float mFromAlpha;
	private final float mToAlpha;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration);
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem, float pPercentage, float pSecondsElapsed) {
		pItem.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * pPercentage);
	}
}
