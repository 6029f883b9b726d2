// Engine stand-in (stubs/): the vertex buffer manager every entity takes; without a renderer it
// holds nothing.
package org.andengine.opengl.vbo;

public class d {
}
