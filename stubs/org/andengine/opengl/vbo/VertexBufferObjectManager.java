// Stand-in for AndEngine (not served by the registries): nothing is drawn, so there are no buffers to manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
