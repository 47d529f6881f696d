// Stand-in for AndEngine (not served by the registries): runs its modifiers together.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	/**
	 * An empty list gives a zero duration here and finishes on the first update; AndEngine throws
	 * IllegalArgumentException.
	 */
	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		super(longestDuration(pEntityModifiers));
		mEntityModifiers = pEntityModifiers;
	}

	private static float longestDuration(IEntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (IEntityModifier entityModifier : pEntityModifiers) {
			duration = Math.max(duration, entityModifier.getDuration());
		}
		return duration;
	}

	@Override
	protected void onManagedUpdate(IEntity pItem, float pPercentage, float pSecondsElapsed) {
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.onUpdate(pSecondsElapsed, pItem);
		}
	}
}
