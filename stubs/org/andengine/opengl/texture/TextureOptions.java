// Stand-in for AndEngine (not served by the registries): nothing is drawn, so the options only name themselves.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
