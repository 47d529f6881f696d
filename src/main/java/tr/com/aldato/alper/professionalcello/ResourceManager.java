/*
 * Loads the app's images and note sounds and holds them in one shared instance whose public fields
 * other classes read directly. Each texture method creates its own buildable atlas and registers
 * regions from asset images. It then packs them with a black-pawn builder and loads the atlas into
 * the engine's texture manager. loadSounds fills two Sound arrays from sfx/. A field stays null
 * until the method that sets it has run, so a sprite or sound must not use it before then.
 */
package tr.com.aldato.alper.professionalcello;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {

	public static ResourceManager INSTANCE;
	public ITiledTextureRegion mSustainButtonTextureRegion;
	public ITiledTextureRegion mNotesButtonTextureRegion;
	public ITextureRegion mSolfageTextureRegion;
	public ITextureRegion mLettersTextureRegion;
	public ITextureRegion mInstrumentTextureRegion;
	public ITextureRegion mBackgroundTextureRegion;
	public ITextureRegion mNormalNotesTextureRegion;
	public ITextureRegion mDiesNotesTextureRegion;
	public ITextureRegion mChangeScreenRegion;
	public ITextureRegion mMoreRegion;
	public ITextureRegion mAdsFreeRegion;
	public ITextureRegion mPlayRegion;
	public ITextureRegion mStopRegion;
	public ITextureRegion mRecordRegion;
	public ITextureRegion mSaveRegion;
	public ITextureRegion mListRegion;
	public ITextureRegion mBackRegion;
	public InterstitialAd mInterstitialAd;
	/**
	 * The 23 slots match the files 0.png to 22.png read by loadSolfageTextures and the indices 0
	 * to 22 that SolfageEntity.showNote can ask for.
	 */
	public ITextureRegion[] mSolfageNoteRegions = new ITextureRegion[23];
	/**
	 * Index i holds (i + 1).mp3, so the 14 entries cover 1.mp3 to 14.mp3, and mDiesNoteSound
	 * likewise holds d1.mp3 to d9.mp3.
	 */
	public Sound[] mNoteSound = new Sound[14];
	public Sound[] mDiesNoteSound = new Sound[9];

	/**
	 * Creates the instance on the first call. There is no lock here, while each load method is
	 * synchronized on the instance it returns.
	 */
	public static ResourceManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ResourceManager();
		return INSTANCE;
	}

	private ResourceManager() {
	}

	public synchronized void loadGameButtonTextures(Engine engine,
			Context context) {

		// No base path is set here, and the factory's base path is static, so snd.png and
		// notes.png resolve against whatever the last loader set: gfx/snd.png after
		// loadBackgroundTextures, but gfx/solfage/snd.png after loadSolfageTextures.
		BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Two columns by one row cut each image into two side-by-side tiles, index 0 and 1, which
		// a TiledSprite switches between with setCurrentTileIndex.
		this.mSustainButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(buildableBitmapTextureAtlas,
						context.getAssets(), "snd.png", 2, 1);

		this.mNotesButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(buildableBitmapTextureAtlas,
						context.getAssets(), "notes.png", 2, 1);

		try {
			buildableBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {

			// If packing fails, for example when the images do not fit in 1024x1024, the error is
			// only printed and load() below still runs.
			e.printStackTrace();
		}
		// Uploads the packed atlas to the texture manager; the regions above can only be drawn
		// after this.
		buildableBitmapTextureAtlas.load();

	}

	public synchronized void loadBackgroundTextures(Engine engine,
			Context context) {
		// This base path stays set after the method returns, so later texture loads that set none
		// of their own also read from gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"background.png");

		this.mInstrumentTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"instrument.png");
		this.mSolfageTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"solfage.png");
		this.mLettersTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"letters.png");
		this.mMoreRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"more.png");
		this.mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"adsfree.png");

		this.mPlayRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"play.png");
		this.mStopRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"stop.png");
		this.mRecordRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"record.png");
		this.mSaveRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"save.png");
		this.mListRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"list.png");

		try {
			// One pixel of border spacing, of spacing between images and of padding around each
			// image keeps bilinear filtering from blending in the edge of a neighbouring image.
			buildableBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {

			e.printStackTrace();
		}

		buildableBitmapTextureAtlas.load();

	}

	public synchronized void loadButtonTextures(Engine engine, Context context) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mNormalNotesTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"normalbutton.png");

		this.mDiesNotesTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"diesbutton.png");
		this.mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(buildableBitmapTextureAtlas, context,
						"change.png");

		try {
			buildableBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {

			e.printStackTrace();
		}
		buildableBitmapTextureAtlas.load();

	}

	public synchronized void loadSolfageTextures(Engine engine, Context context) {
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/solfage/");

		// At 2048x2048 this atlas has twice the side of the others, and it holds all 23 note
		// images.
		BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// File i.png goes to slot i, so the regions line up with the indices showNote uses.
		for (int i = 0; i < mSolfageNoteRegions.length; i++)
			mSolfageNoteRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(buildableBitmapTextureAtlas, context, i
							+ ".png");

		try {
			buildableBitmapTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {

			e.printStackTrace();
		}
		buildableBitmapTextureAtlas.load();

	}

	public synchronized void loadSounds(Engine engine, Context context) {
		// SoundFactory keeps its own base path, separate from the one the texture factory holds.
		SoundFactory.setAssetBasePath("sfx/");
		// One try block covers both loops, so an error on any file ends loading. Failing on 5.mp3
		// leaves mNoteSound[4] to [13] and all of mDiesNoteSound as they were, which is null on a
		// first load.
		try {
			for (int i = 0; i < mNoteSound.length; i++)
				mNoteSound[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, (i + 1) + ".mp3");

			for (int i = 0; i < mDiesNoteSound.length; i++)
				mDiesNoteSound[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), context, "d" + (i + 1)
								+ ".mp3");
		} catch (IllegalStateException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}

	}
}
