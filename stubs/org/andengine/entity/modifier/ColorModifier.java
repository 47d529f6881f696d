// Stand-in for AndEngine (not served by the registries).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;

/**
 * This stub always blends linearly; AndEngine's constructor also accepts an ease function.
 */
public class ColorModifier extends EntityModifier {
	private final Color mFromColor;
	private final Color mToColor;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration);
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem, float pPercentage, float pSecondsElapsed) {
		pItem.setColor(mFromColor.getRed() + (mToColor.getRed() - mFromColor.getRed()) * pPercentage,
				mFromColor.getGreen() + (mToColor.getGreen() - mFromColor.getGreen()) * pPercentage,
				mFromColor.getBlue() + (mToColor.getBlue() - mFromColor.getBlue()) * pPercentage);
	}
}
