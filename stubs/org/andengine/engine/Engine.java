// Stand-in for AndEngine (not served by the registries): runs the update handlers and the scene each
// frame, and maps the view's touches to camera coordinates for the scene.
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Update handlers here can only be TimerHandler, where AndEngine accepts any IUpdateHandler.
 */
public class Engine implements View.OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final List<TimerHandler> mUpdateHandlers = new ArrayList<>();
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void registerUpdateHandler(TimerHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(TimerHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void onUpdate(float pSecondsElapsed) {
		for (TimerHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** FillResolutionPolicy: the camera is stretched over the whole view. */
	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		if (mScene == null) {
			return false;
		}
		final int action = pMotionEvent.getActionMasked();
		final int index = pMotionEvent.getActionIndex();
		final int touchAction;
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
			touchAction = TouchEvent.ACTION_DOWN;
		} else if (action == MotionEvent.ACTION_MOVE) {
			touchAction = TouchEvent.ACTION_MOVE;
		} else {
			// Pointer up, cancel and any other action all become ACTION_UP in this stub, unlike
			// AndEngine, whose touch events also keep cancel and outside as their own actions.
			touchAction = TouchEvent.ACTION_UP;
		}
		final Camera camera = mEngineOptions.getCamera();
		final float x = camera.getXMin() + pMotionEvent.getX(index) * camera.getWidth() / pView.getWidth();
		final float y = camera.getYMin() + pMotionEvent.getY(index) * camera.getHeight() / pView.getHeight();
		mScene.onSceneTouchEvent(new TouchEvent(touchAction, x, y, pMotionEvent.getPointerId(index), pMotionEvent));
		return true;
	}
}
