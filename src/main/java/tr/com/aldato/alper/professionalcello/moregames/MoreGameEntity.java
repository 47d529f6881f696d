/*
 * Builds the more-games panel from a background sprite, a back button at (730, 3) and eight app
 * icons in two rows of four. Each piece is attached as a child and registered as a touch area on
 * the given scene. The button list is handed on to the back button, which registers those buttons
 * again when the panel closes.
 */
package tr.com.aldato.alper.professionalcello.moregames;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MoreGameEntity extends Entity{

	private VertexBufferObjectManager vbom;
	private Scene mScene;
	private Activity mActivity;
	
	public MoreGameEntity(VertexBufferObjectManager vbom, Scene scene, List<Sprite> buttonList, Activity activity){
		
		this.vbom = vbom;
		mScene = scene;
		mActivity = activity;
		Sprite sprite = new Sprite(0, 0, 
				ResourceManagerMoreGames.getInstance().mMoreGamesEntityBackgroundTextureRegion, this.vbom);
		this.attachChild(sprite);
		
		BackToGameSprite mBackToGameButton = new BackToGameSprite(730, 3, this.vbom, this, mScene, buttonList);
		this.attachChild(mBackToGameButton);
		mScene.registerTouchArea(mBackToGameButton);
		
		AppIconSprites[] mAppIconSprites = new AppIconSprites[8];
		
		for(int i = 0; i<8; i++){
			
			// Icons 0 to 3 sit at y 60 and 4 to 7 at y 260, with x = (i % 4) * 200 + 10, so index
			// 5 lands at (210, 260).
			if(i<4){
				mAppIconSprites[i] = new AppIconSprites(i*200 + 10, 60, i, this.vbom, mActivity);
			}else{
				mAppIconSprites[i] = new AppIconSprites(i%4*200 + 10, 260, i, this.vbom, mActivity);
			}
			this.attachChild(mAppIconSprites[i]);
			mScene.registerTouchArea(mAppIconSprites[i]);
		}
	}
}
