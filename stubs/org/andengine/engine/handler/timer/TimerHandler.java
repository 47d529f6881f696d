// Stand-in for AndEngine (not served by the registries): calls back each time its interval has passed,
// as often as a frame's time covers, once or again and again when auto-reset.
package org.andengine.engine.handler.timer;

public class TimerHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mTimerSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (mTimerCallbackTriggered && !mAutoReset) {
			return;
		}
		mTimerSecondsElapsed += pSecondsElapsed;
		while (mTimerSecondsElapsed >= mTimerSeconds) {
			mTimerSecondsElapsed -= mTimerSeconds;
			mTimerCallbackTriggered = true;
			mTimerCallback.onTimePassed(this);
			if (!mAutoReset) {
				return;
			}
		}
	}
}
