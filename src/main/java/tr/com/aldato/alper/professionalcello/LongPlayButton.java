/*
 * A two-tile toggle for GameResources.multiTouchPlay: each touch-down flips the flag and swaps the
 * tile between MUTE and UNMUTE. Flag and tile change together, so they stay matched only from a
 * matched start. With the flag false and tile 0, UNMUTE shows while multi-touch play is on.
 */
package tr.com.aldato.alper.professionalcello;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {
    /**
     * Tile indices within the tiled texture region.
     */
    public static final int MUTE = 0;
    public static final int UNMUTE = 1;


    public LongPlayButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.isActionDown()) {
            GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
            if (this.getCurrentTileIndex() == MUTE) {
                this.setCurrentTileIndex(UNMUTE);
            } else {
                this.setCurrentTileIndex(MUTE);
            }
            return true;
        } else {
            // Events other than touch-down go to the default sprite handling.
            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        }
    }
}
