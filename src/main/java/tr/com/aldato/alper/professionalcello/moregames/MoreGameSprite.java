/*
 * Opens the more-games panel when touched. A touch-down sets GameResources.adScene, pulses the
 * button, shows the panel, mutes all note sounds, unregisters the scene's button touch areas and
 * slides the panel from x -800 to 0 over 0.2 s. BackToGameSprite reverses each of these steps when
 * the panel closes.
 */
package tr.com.aldato.alper.professionalcello.moregames;

import java.util.List;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalcello.GameResources;
import tr.com.aldato.alper.professionalcello.ResourceManager;

//MoreGamesButton
public class MoreGameSprite extends Sprite{

	private List<Sprite> mSpriteList;
	private Scene mScene;
	private MoreGameEntity mMoreGameEntity;
	public MoreGameSprite(float pX, float pY,
			VertexBufferObjectManager pVertexBufferObjectManager, MoreGameEntity moreGameEntity, Scene scene, List<Sprite> spriteList) {
		
		super(pX, pY, ResourceManager.getInstance().mMoreRegion, pVertexBufferObjectManager);
		mMoreGameEntity = moreGameEntity;
		mSpriteList = spriteList;
		mScene = scene;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
			// Every action other than down returns false, so moves and ups pass on unhandled.
			if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				GameResources.adScene = true;
				this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1.000f, 1.300f), new ScaleModifier(0.2f, 1.300f, 1.000f)));
				mMoreGameEntity.setVisible(true);
				volumeOff();
				// Closing restores the list given to MoreGameEntity, so passing the same list to
				// both keeps the buttons in step.
				for(Sprite sprite:mSpriteList){
					mScene.unregisterTouchArea(sprite);
				}
				
				// The panel slides in from x -800, the position BackToGameSprite leaves it at.
				mMoreGameEntity.registerEntityModifier(new MoveXModifier(0.2f, -800,0));
				return true;
			} else {
				return false;
			}

	}
	
	private void volumeOff(){
		// Volume 0 on every note sound silences playing while the panel is open, and
		// BackToGameSprite sets 1.0 again.
		for( int i = 0; i<ResourceManager.getInstance().mNoteSound.length; i++ ){
			ResourceManager.getInstance().mNoteSound[i].setVolume(0);
		}
		
		for( int k = 0; k<ResourceManager.getInstance().mDiesNoteSound.length; k++ ){
			ResourceManager.getInstance().mDiesNoteSound[k].setVolume(0);
		}
	}
}
