// Stand-in for AndEngine (not served by the registries): the source type a builder packs.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
