// Stand-in for AndEngine (not served by the registries): creates regions the size of the PNG assets
// under the asset base path.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	/**
	 * AndEngine throws unless the path is empty or ends in a slash, but this stub keeps any path.
	 */
	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
			Context pContext, String pAssetPath) {
		return createTiledFromAsset(pBuildableBitmapTextureAtlas, pContext.getAssets(), pAssetPath, 1, 1);
	}

	public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
			AssetManager pAssetManager, String pAssetPath, int pTileColumns, int pTileRows) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + sAssetBasePath + pAssetPath, e);
		}
		final float tileWidth = options.outWidth / (float) pTileColumns;
		final float tileHeight = options.outHeight / (float) pTileRows;
		// This stub ignores the atlas argument, whereas AndEngine adds the asset to it.
		return new ITiledTextureRegion() {
			@Override
			public float getWidth() {
				return tileWidth;
			}

			@Override
			public float getHeight() {
				return tileHeight;
			}
		};
	}
}
