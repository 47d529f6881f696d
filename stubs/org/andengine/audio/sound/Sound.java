// Stand-in for AndEngine (not served by the registries): plays through the SoundPool and keeps plainly
// how often it was played, whether it is paused and at what volume.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;
	private float mVolume = 1;
	private int mPlayCount;
	private boolean mPaused;

	Sound(SoundManager pSoundManager, int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() {
		mStreamID = mSoundManager.getSoundPool().play(mSoundID, mVolume, mVolume, 1, 0, 1);
		mPlayCount++;
		mPaused = false;
	}

	public void pause() {
		mSoundManager.getSoundPool().pause(mStreamID);
		mPaused = true;
	}

	public void stop() {
		mSoundManager.getSoundPool().stop(mStreamID);
	}

	public float getVolume() {
		return mVolume;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
		mSoundManager.getSoundPool().setVolume(mStreamID, pVolume, pVolume);
	}

	public int getPlayCount() {
		return mPlayCount;
	}

	public boolean isPaused() {
		return mPaused;
	}
}
