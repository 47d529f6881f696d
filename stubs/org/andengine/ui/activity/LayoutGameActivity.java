// Stand-in for AndEngine (not served by the registries): builds the engine, runs the game callbacks
// in order and updates the engine about 60 times a second on the main looper while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class LayoutGameActivity extends Activity implements IGameInterface {
	private static final long FRAME_MILLIS = 16;

	protected Engine mEngine;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private long mLastFrame;
	/**
	 * This stub runs updates on the main looper, whereas AndEngine runs them on its own update
	 * thread.
	 */
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - mLastFrame) / 1000f);
			mLastFrame = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final EngineOptions engineOptions = onCreateEngineOptions();
		mEngine = new Engine(engineOptions);
		setRequestedOrientation(engineOptions.getScreenOrientation().getActivityInfoOrientation());
		if (engineOptions.getWakeLockOptions() != null) {
			getWindow().addFlags(engineOptions.getWakeLockOptions().getWindowFlags());
		}
		setContentView(getLayoutID());
		((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(mEngine);
		// Here the callbacks run at once in onCreate, whereas AndEngine starts them once the GL
		// surface is created.
		try {
			onCreateResources(() -> onCreateScene(pScene -> {
				mEngine.setScene(pScene);
				onPopulateScene(pScene, () -> { });
			}));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLastFrame = SystemClock.uptimeMillis();
		mHandler.postDelayed(mFrame, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		mHandler.removeCallbacks(mFrame);
		super.onPause();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}
}
