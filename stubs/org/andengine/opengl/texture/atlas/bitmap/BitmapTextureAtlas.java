// Stand-in for AndEngine (not served by the registries): the atlas type a builder packs into.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
