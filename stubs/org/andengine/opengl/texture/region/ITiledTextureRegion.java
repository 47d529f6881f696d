// Stand-in for AndEngine (not served by the registries): an image cut into tiles; its size is one tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
