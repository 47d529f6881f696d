/*
 * Serves as the back button inside the more-games panel. A touch-down pulses the button, clears
 * GameResources.adScene and slides the panel from x 0 to -800 over 0.2 s. When the slide ends, it
 * restores full volume on every note sound, registers the scene's button touch areas again and
 * hides the panel. Together these steps undo what MoreGameSprite does when it opens the panel.
 */
package tr.com.aldato.alper.professionalcello.moregames;

import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalcello.GameResources;
import tr.com.aldato.alper.professionalcello.ResourceManager;

public class BackToGameSprite extends Sprite{

	private Scene mScene;
	private List<Sprite> mButtonList;
	private MoreGameEntity mMoreGameEntity;
	private SequenceEntityModifier sequenceEntityModifier;
	
	public BackToGameSprite(float pX, float pY,
			VertexBufferObjectManager pVertexBufferObjectManager,
			MoreGameEntity moreGameEntity, Scene scene, List<Sprite> buttonList) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mBackToGameButtonRegion,
				pVertexBufferObjectManager);

		mScene = scene;
		mButtonList = buttonList;
		mMoreGameEntity = moreGameEntity;
		sequenceEntityModifier = null;
		this.setFlippedVertical(true);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
			if(pSceneTouchEvent.isActionDown()) {
				// The flag clears at once, while the buttons stay untouchable until the slide
				// finishes.
				GameResources.adScene = false;
				sequenceEntityModifier = new SequenceEntityModifier(new ScaleModifier(0.1f, 1.000f, 1.100f), new ScaleModifier(0.1f, 1.100f, 1.000f));
				this.registerEntityModifier(sequenceEntityModifier);
				mMoreGameEntity.registerEntityModifier(new MoveXModifier(0.2f, 0, -800){
					
					@Override
					protected void onModifierFinished(IEntity pItem) {
						
						super.onModifierFinished(pItem);
						
						volumeOn();
						
						// The touch areas come back only once the slide ends, so the buttons
						// cannot be hit while the panel still moves.
						for(Sprite btn:mButtonList ) {
							mScene.registerTouchArea(btn);
						}
						mMoreGameEntity.setVisible(false);
						
					}
				});
				return true;
			} else {
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
			
	/**
	 * Sets volume 1.0 on every sound in mNoteSound and mDiesNoteSound, undoing
	 * MoreGameSprite.volumeOff, which set them to 0.
	 */
	private void volumeOn(){
		for(int i = 0; i<ResourceManager.getInstance().mNoteSound.length; i++){
			ResourceManager.getInstance().mNoteSound[i].setVolume(1.0f);
		}	
		for(int k = 0; k<ResourceManager.getInstance().mDiesNoteSound.length; k++){
			ResourceManager.getInstance().mDiesNoteSound[k].setVolume(1.0f);
		}
	}
	}
