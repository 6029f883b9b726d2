// Engine stand-in (stubs/): texture options; g is the one the callers use.
package org.andengine.opengl.texture;

public class f {
	public static final f g = new f();
}
