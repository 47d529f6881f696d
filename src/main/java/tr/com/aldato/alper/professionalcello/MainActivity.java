/*
 * Sets up an 800x480 landscape AndEngine game that shows a cello keyboard with note keys,
 * DiesNotaSprite keys and a row of control buttons. The engine calls onCreateEngineOptions,
 * onCreateResources, onCreateScene and onPopulateScene in turn. Resources are loaded through the
 * ResourceManager singletons, the static images are drawn, and then the keys and buttons are
 * attached and registered as touch areas. Touch positions are shared through GameResources:
 * onSceneTouchEvent rescales every pointer into camera coordinates and stores them in xFloatList
 * and yFloatList, which NotaSprite keys read on each frame. initDisplay runs in onCreate so the
 * scale ratios exist before any touch arrives.
 */
package tr.com.aldato.alper.professionalcello;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalcello.moregames.MoreGameEntity;
import tr.com.aldato.alper.professionalcello.moregames.MoreGameSprite;
import tr.com.aldato.alper.professionalcello.moregames.ResourceManagerMoreGames;
import tr.com.aldato.alper.professionalcello.recorder.GameTimer;
import tr.com.aldato.alper.professionalcello.recorder.ListSprite;
import tr.com.aldato.alper.professionalcello.recorder.PlaySprite;
import tr.com.aldato.alper.professionalcello.recorder.RecordSprite;
import tr.com.aldato.alper.professionalcello.recorder.SaveSprite;
import tr.com.aldato.alper.professionalcello.recorder.StopSprite;

public class MainActivity extends LayoutGameActivity implements
		IOnSceneTouchListener {

	private static final int ON = 0;
	private static final int OFF = 1;
	private static final int WIDTH = 800;
	private static final int HEIGHT = 480;
	private Camera mCamera;
	private Scene mScene;
	private Sprite mAdsFreeSprite, mMoreSprite, mPlaySprite, mStopSprite,
			mSaveSprite, mListSprite;
	/**
	 * Both containers are attached in onPopulateScene. frontEntity holds the solfage display and
	 * all note keys, so they draw above backEntity and below the buttons attached after it.
	 */
	Entity backEntity, frontEntity;
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	private long lastPress;

	public MainActivity() {
		backEntity = new Entity();
		frontEntity = new Entity();
	}

	@Override
	public EngineOptions onCreateEngineOptions() {

		// The camera fixes the 800x480 coordinate space used by every sprite position here and by
		// the touch rescaling.
		this.mCamera = new Camera(0, 0, WIDTH, HEIGHT);

		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_SENSOR, new FillResolutionPolicy(),
				this.mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// The statics are filled before the loaders run, and the callback at the end fires only
		// after every load has returned.
		GameResources.activity = this;
		GameResources.engine = mEngine;
		ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManager.getInstance().loadButtonTextures(mEngine, this);
		ResourceManager.getInstance().loadSounds(mEngine, this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ResourceManager.getInstance().loadSolfageTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine, this);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		// These shared flags are reset on every scene build: x is not mirrored, earlier notes are
		// paused, and no ad scene blocks onBackPressed.
		GameResources.turned = false;
		GameResources.multiTouchPlay = false;
		GameResources.adScene = false;
		mScene = new Scene();
		// Touch areas are tried from the front-most one backwards, so a button drawn over a key
		// gets the touch first.
		mScene.setOnAreaTouchTraversalFrontToBack();
		mScene.setOnSceneTouchListener(this);
		mScene.setBackground(new Background(Color.BLACK));
		mScene.setBackgroundEnabled(true);
		// Draw order follows attach order: the background, then the instrument image at (44,67),
		// then the solfage image at (446,70).
		Sprite back = new Sprite(0, 0, ResourceManager.getInstance().mBackgroundTextureRegion, mEngine.getVertexBufferObjectManager());
		mScene.attachChild(back);
		Sprite frontScreen = new Sprite(44, 67, ResourceManager.getInstance().mInstrumentTextureRegion, mEngine.getVertexBufferObjectManager());
		mScene.attachChild(frontScreen);
		Sprite letter = new Sprite(446, 70, ResourceManager.getInstance().mSolfageTextureRegion, mEngine.getVertexBufferObjectManager());
		mScene.attachChild(letter);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);
		// Binding on action down keeps the move and up events with the area that got the down,
		// even if the finger slides off it.
		mScene.setTouchAreaBindingOnActionDownEnabled(true);
		SolfageEntity solfage = new SolfageEntity(0, 0, mEngine);
		frontEntity.attachChild(solfage);
		// Keys are spaced 55 px apart starting at x = 17.5; for example, index 3 sits at 17.5 +
		// 3*55 = 182.5. The index also selects the sound, and all keys share one solfage entity to
		// show the played note.
		for (int i = 0; i < GameResources.notaSprites.length; i++) {
			GameResources.notaSprites[i] = new NotaSprite(
					(float) (17.5 + i * 55), 200, i, i, mEngine, solfage);
		}
		// These positions are set by hand rather than by a formula, one for each index from 0 to
		// 8.
		GameResources.diesNotaSprite[0] = new DiesNotaSprite(50f, 200, 0, 0,mEngine,solfage);
		GameResources.diesNotaSprite[1] = new DiesNotaSprite(107.5f+50f, 200, 1, 1,mEngine,solfage);
		GameResources.diesNotaSprite[2] = new DiesNotaSprite(215.5f, 200, 2, 2,mEngine,solfage);
		GameResources.diesNotaSprite[3] = new DiesNotaSprite(323.5f, 200, 3, 3,mEngine,solfage);
		GameResources.diesNotaSprite[4] = new DiesNotaSprite(380f, 200, 4, 4,mEngine,solfage);
		GameResources.diesNotaSprite[5] = new DiesNotaSprite(435f, 200, 5, 5,mEngine,solfage);
		GameResources.diesNotaSprite[6] = new DiesNotaSprite(543.5f, 200, 6, 6,mEngine,solfage);
		GameResources.diesNotaSprite[7] = new DiesNotaSprite(601.5f, 200, 7, 7,mEngine,solfage);
		GameResources.diesNotaSprite[8] = new DiesNotaSprite(709.5f, 200, 8, 8,mEngine,solfage);
		// spriteList is passed on to the more-games entity and sprite.
        List<Sprite> spriteList = new ArrayList<Sprite>();
		// Each key is both attached for drawing and registered for area touches. Area touches
		// handle ACTION_DOWN, while the shared pointer lists handle fingers sliding across keys.
		for (int i = 0; i < GameResources.notaSprites.length; i++) {
			frontEntity.attachChild(GameResources.notaSprites[i]);
			mScene.registerTouchArea(GameResources.notaSprites[i]);
		}
		for (int i = 0; i < GameResources.diesNotaSprite.length; i++) {
			frontEntity.attachChild(GameResources.diesNotaSprite[i]);
			mScene.registerTouchArea(GameResources.diesNotaSprite[i]);
		}
		// The sustain button sits near the right edge at x 750 and starts on its MUTE tile.
		LongPlayButton sustainButton = new LongPlayButton(
				750
				, 2, ResourceManager
						.getInstance().mSustainButtonTextureRegion,
				mEngine.getVertexBufferObjectManager());
		sustainButton.setCurrentTileIndex(LongPlayButton.MUTE);
		mScene.registerTouchArea(sustainButton);
		mScene.attachChild(sustainButton);
		Sprite musicLetters = new Sprite(0,
				295,
				ResourceManager.getInstance().mLettersTextureRegion,
				mEngine.getVertexBufferObjectManager());
		mScene.attachChild(musicLetters);
		// The note-letter strip starts fully transparent and is handed to showNotesButton.
		musicLetters.setAlpha(0f);
		ShowNotesButton showNotesButton = new ShowNotesButton(2, 2,
				ResourceManager.getInstance().mNotesButtonTextureRegion,
				mEngine.getVertexBufferObjectManager(), musicLetters);
		showNotesButton.setCurrentTileIndex(ShowNotesButton.UNMUTE);
		mScene.registerTouchArea(showNotesButton);
		mScene.attachChild(showNotesButton);
        // It receives spriteList while the list is still empty; the buttons are added to it
        // further down.
        MoreGameEntity moreGameEntity = new MoreGameEntity(getVertexBufferObjectManager(), mScene, spriteList, this);
		mAdsFreeSprite = new AdsFreeSprite(
				535,
				2,
				ResourceManager.getInstance().mAdsFreeRegion,
				mEngine.getVertexBufferObjectManager(),this);
		mMoreSprite = new MoreGameSprite(
                580,
				2, getVertexBufferObjectManager(),
                moreGameEntity, mScene, spriteList);
		mPlaySprite = new PlaySprite(
				105,
				2,
				ResourceManager.getInstance().mPlayRegion,
				getVertexBufferObjectManager(),this);
		GameResources.recordSprite = new RecordSprite(
				150
				, 2, ResourceManager
						.getInstance().mRecordRegion,
				getVertexBufferObjectManager(),this);
		mStopSprite = new StopSprite(
				195
				, 2, ResourceManager
						.getInstance().mStopRegion,
				getVertexBufferObjectManager(),this);
		mSaveSprite = new SaveSprite(
				305
				, 2, ResourceManager
						.getInstance().mSaveRegion,
				getVertexBufferObjectManager(),this);
		mListSprite = new ListSprite(
				350
				, 2, ResourceManager
						.getInstance().mListRegion,
				getVertexBufferObjectManager(),this);
        // The list holds every top-bar button, including the sustain button, but not the note keys
        // or the show-notes button.
        spriteList.add(mAdsFreeSprite);
        spriteList.add(mMoreSprite);
        spriteList.add(sustainButton);
        spriteList.add(mPlaySprite);
        spriteList.add(mStopSprite);
        spriteList.add(mSaveSprite);
        spriteList.add(mListSprite);
        spriteList.add(GameResources.recordSprite);
		mScene.registerTouchArea(mAdsFreeSprite);
		mScene.attachChild(mAdsFreeSprite);
		mScene.registerTouchArea(mMoreSprite);
		mScene.attachChild(mMoreSprite);
		mScene.registerTouchArea(mPlaySprite);
		mScene.attachChild(mPlaySprite);
		mScene.registerTouchArea(GameResources.recordSprite);
		mScene.attachChild(GameResources.recordSprite);
		mScene.registerTouchArea(mStopSprite);
		mScene.attachChild(mStopSprite);
		mScene.registerTouchArea(mSaveSprite);
		mScene.attachChild(mSaveSprite);
		mScene.registerTouchArea(mListSprite);
		mScene.attachChild(mListSprite);
        // It is parked one full camera width to the left and hidden until shown.
        moreGameEntity.setPosition(-WIDTH, 0);
        moreGameEntity.setVisible(false);
        mScene.attachChild(moreGameEntity);
		// The recorder timer is created last, after all the buttons exist.
		GameResources.gameTimer = new GameTimer(mEngine);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while an ad scene is flagged.
		if (GameResources.adScene) return;
		long time = System.currentTimeMillis();

		// Exit needs two presses within 3000 ms. A press at t shows the toast and a press at
		// t+2000 exits; a press at t+4000 instead shows the toast again and restarts the window.
		if (time - lastPress > 3000) {
			Toast.makeText(getBaseContext(), "Press back again to exit",
					Toast.LENGTH_LONG).show();
			lastPress = time;
		} else {
			super.onBackPressed();
		}
	}

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // The ratios must be set before the first touch is rescaled.
        initDisplay();
        AdManager.showAds(this);
    }

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// The lists are rebuilt from scratch on every down or move, so they hold exactly the
		// pointers currently on screen. Adding at index i simply appends, because the lists were
		// just cleared.
		if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()) {
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();
			for (int i = 0; i < pSceneTouchEvent.getMotionEvent()
					.getPointerCount(); i++) {
				// Raw screen pixels are scaled into 800x480 camera units. For example, raw x 400
				// with WIDTH_ORAN 0.5 gives 200, or 800 - 200 = 600 when turned mirrors the x
				// axis.
				if (!GameResources.turned) {
					GameResources.xFloatList.add(i, pSceneTouchEvent
							.getMotionEvent().getX(i)
							* GameResources.WIDTH_ORAN);
					GameResources.yFloatList.add(i, pSceneTouchEvent
							.getMotionEvent().getY(i)
							* GameResources.HEIGHT_ORAN);
				} else {
					GameResources.xFloatList.add(i, WIDTH - pSceneTouchEvent
							.getMotionEvent().getX(i)
							* GameResources.WIDTH_ORAN);
					GameResources.yFloatList.add(i, pSceneTouchEvent
							.getMotionEvent().getY(i)
							* GameResources.HEIGHT_ORAN);
				}
			}
		}
		// ACTION_UP comes when the last pointer leaves, so the lists empty and every key sees no
		// touch on its next update.
		if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();
		}
		// Returning false leaves the event unconsumed.
		return false;
	}

	private void initDisplay() {
		// WIDTH_ORAN maps screen pixels to camera units; a 1600 px wide screen gives 800/1600 =
		// 0.5. The height ratio first subtracts 50 density-scaled pixels, so 1080 px at density 2
		// gives 480/(1080 - 100) ≈ 0.49.
		Point screenSize = ScreenUtils.getScreenSize(this);
		GameResources.WIDTH_ORAN = (WIDTH) / (float) (screenSize.x);
		GameResources.HEIGHT_ORAN = (HEIGHT)
				/ (screenSize.y - (50 * ScreenUtils.getDensity()));
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}
}
