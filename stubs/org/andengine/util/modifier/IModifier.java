// Stand-in for AndEngine (not served by the registries).
package org.andengine.util.modifier;

public interface IModifier<T> {
	float getDuration();

	/** Returns the seconds of pSecondsElapsed that this modifier used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void addModifierListener(IModifierListener<T> pModifierListener);

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
