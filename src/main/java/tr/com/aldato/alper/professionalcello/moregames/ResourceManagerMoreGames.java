/*
 * Holds, as a lazily created singleton, the texture regions the more-games panel draws: its
 * background, the back button and eight app icons. Each load method builds its own 1024x1024
 * buildable atlas from assets under gfx/moregames/, packs the images and loads the atlas into the
 * engine's texture manager. Both loads must run before MoreGameEntity is built, because its
 * sprites read these fields in their constructors.
 */
package tr.com.aldato.alper.professionalcello.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManagerMoreGames {

	/**
	 * Instance of ResourceManagerMoreGames
	 */
	public static ResourceManagerMoreGames INSTANCE;
	
	public ITextureRegion mMoreGamesEntityBackgroundTextureRegion;
	public ITextureRegion mBackToGameButtonRegion;
	public ITextureRegion[] mAppIcons;
	
	
	private ResourceManagerMoreGames() {
		
		// One region per icon index 0 to 7, and the entries stay null until loadAppIconTextures
		// fills them.
		mAppIcons = new ITextureRegion[8];
	}
	
 
    /**
     * Method for accessing resource manager instance
     * @return The instance of ResourceManagerMoreGames
     */
    public static ResourceManagerMoreGames getInstance() {
        // The instance is created on the first call, and later calls return the same one.
        if (INSTANCE == null) {
            INSTANCE = new ResourceManagerMoreGames();
        }
        return INSTANCE;
    }
    
    public synchronized void loadBackgroundTextures(Engine mEngine, Context context){
    	// The asset base path is static state of the factory, so it is set again here before the
    	// file names are resolved.
    	BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");
    	BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas( mEngine.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	mMoreGamesEntityBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
            	mBitmapTextureAtlas, context, "morebackground.png");
    	mBackToGameButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
            	mBitmapTextureAtlas, context, "backbutton.png");
    	
    	try {
			// BlackPawn packing puts a 1 pixel border, spacing and padding around the images,
			// which must all fit within 1024x1024.
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, 
	    			BitmapTextureAtlas>(1, 1, 1));
	    
		} catch(ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// On a packing failure the exception is printed and loading continues.
			e.printStackTrace();
		}
		mBitmapTextureAtlas.load();
    	
    }
    
   public synchronized void loadAppIconTextures(Engine mEngine, Context context){
       	// This load uses a separate atlas from the background and back button, and sets the same
       	// base path again.
       	BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");
       	BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas( mEngine.getTextureManager(),
   				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
       	
       	for(int i = 0; i<8; i++){
       		// Icon i is read from the asset named i + ".png", so 0.png to 7.png must exist under
       		// gfx/moregames/.
       		mAppIcons[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                	mBitmapTextureAtlas, context, i + ".png");
       	}

       	try {
   			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, 
   	    			BitmapTextureAtlas>(1, 1, 1));
   	    
   		} catch(ITextureAtlasBuilder.TextureAtlasBuilderException e) {
   			e.printStackTrace();
   		}
   		mBitmapTextureAtlas.load();
       	
       }
    
}
