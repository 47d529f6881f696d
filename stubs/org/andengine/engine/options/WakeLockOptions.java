// Stand-in for AndEngine (not served by the registries): keeps the screen on through a window flag.
package org.andengine.engine.options;

import android.view.WindowManager;

public enum WakeLockOptions {
	SCREEN_ON(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	private final int mWindowFlags;

	WakeLockOptions(int pWindowFlags) {
		mWindowFlags = pWindowFlags;
	}

	public int getWindowFlags() {
		return mWindowFlags;
	}
}
