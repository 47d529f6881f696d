// Stand-in for AndEngine (not served by the registries): nothing is drawn, so no texture is uploaded.
package org.andengine.opengl.texture;

public class TextureManager {
}
