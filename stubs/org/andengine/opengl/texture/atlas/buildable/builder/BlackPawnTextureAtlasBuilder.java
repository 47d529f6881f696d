// Stand-in for AndEngine (not served by the registries): holds the spacing and paddings it is given;
// nothing is drawn, so nothing is packed.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	private final int mTextureAtlasBorderSpacing;
	private final int mTextureAtlasSourceSpacing;
	private final int mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing,
			int pTextureAtlasSourcePadding) {
		mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}
}
