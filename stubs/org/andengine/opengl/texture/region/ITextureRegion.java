// Stand-in for AndEngine (not served by the registries): the size of an image in an atlas.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
