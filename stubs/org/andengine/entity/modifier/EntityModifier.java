// Stand-in for AndEngine (not served by the registries): the timing shared by the entity modifiers;
// each runs over its duration, reaches its end value on its last frame and finishes once.
package org.andengine.entity.modifier;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;
	private final List<IModifierListener<IEntity>> mModifierListeners = new ArrayList<>();

	protected EntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	@Override
	public float getDuration() {
		return mDuration;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void addModifierListener(IModifierListener<IEntity> pModifierListener) {
		mModifierListeners.add(pModifierListener);
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			for (IModifierListener<IEntity> modifierListener : mModifierListeners) {
				modifierListener.onModifierStarted(this, pItem);
			}
		}
		final float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += secondsUsed;
		mFinished = mSecondsElapsed >= mDuration;
		onManagedUpdate(pItem, mFinished ? 1 : mSecondsElapsed / mDuration, mFinished ? Float.MAX_VALUE : secondsUsed);
		if (mFinished) {
			onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	/** Applies the modifier at pPercentage of its duration; pSecondsElapsed is unbounded on its last frame. */
	protected abstract void onManagedUpdate(IEntity pItem, float pPercentage, float pSecondsElapsed);

	protected void onModifierFinished(IEntity pItem) {
		for (IModifierListener<IEntity> modifierListener : mModifierListeners) {
			modifierListener.onModifierFinished(this, pItem);
		}
	}
}
