// Stand-in for AndEngine (not served by the registries): runs its modifiers one after the other.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	/**
	 * An empty list gives a zero duration here and finishes on the first update; AndEngine throws
	 * IllegalArgumentException.
	 */
	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		super(totalDuration(pEntityModifiers));
		mEntityModifiers = pEntityModifiers;
	}

	private static float totalDuration(IEntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (IEntityModifier entityModifier : pEntityModifiers) {
			duration += entityModifier.getDuration();
		}
		return duration;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem, float pPercentage, float pSecondsElapsed) {
		for (IEntityModifier entityModifier : mEntityModifiers) {
			pSecondsElapsed -= entityModifier.onUpdate(pSecondsElapsed, pItem);
			if (!entityModifier.isFinished()) {
				return;
			}
		}
	}
}
