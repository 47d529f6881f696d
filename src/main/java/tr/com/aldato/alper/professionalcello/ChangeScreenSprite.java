/*
 * Mirrors the scene horizontally whenever this sprite is pressed, with a static turned flag making
 * presses alternate between mirrored and normal. Turning to mirrored also shows an interstitial
 * ad. Sprites in the shared list are then flipped to match the flag, and four are repositioned, so
 * the list needs at least 27 entries.
 */
package tr.com.aldato.alper.professionalcello;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite{
	
	private List<Sprite> mFlipSpriteList;
	private Scene mScene;
	private Activity mActivity;

	public ChangeScreenSprite(float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,Activity pActivity, Scene pScene , List<Sprite> pFlipSpriteList) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = pActivity;
		this.mScene = pScene;
		this.mFlipSpriteList = pFlipSpriteList;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.isActionDown()){
			
			if(!GameResources.turned){
				AdManager.showInterstitialAd(mActivity);
				// Over 0.3 s, the x scale goes from 1 to -1 while x moves from 0 to 800.
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, 1f, -1f, 1f, 1f),new MoveModifier(0.3f, 0, 800f, 0f, 0f)));
				GameResources.turned = true;
			}else{
				// Exact reverse of the turning animation, run with the same 0.3 s duration.
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, -1f, 1f, 1f, 1f),new MoveModifier(0.3f, 800f, 0f, 0f, 0f)));
				GameResources.turned = false;
			}
			
			for (int i = 0; i < 27; i++) {
				// Index 23 keeps its flip and is changed only by the reposition loop below.
				if(i != 23){
					mFlipSpriteList.get(i).setFlippedHorizontal(GameResources.turned);	
				}
			}
			
			for (int i = 0; i < 4; i++) {
				Sprite sprite = mFlipSpriteList.get(i + 23);
				// Reflects the sprite across a width of 800: x 100 with width 50 gives 800 - 150 =
				// 650.
				sprite.setPosition(800 - (sprite.getX() + sprite.getWidth() ), sprite.getY());
			}

			
			return true;
		}
		
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
}
