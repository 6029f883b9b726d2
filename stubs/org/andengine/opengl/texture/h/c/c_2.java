// Engine stand-in (stubs/): a buildable texture atlas; r builds it from the regions added (nothing to pack without a renderer).
package org.andengine.opengl.texture.h.c;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

public class c_2 extends a_2 {
	private boolean built;

	public c_2(TextureManager manager, int width, int height, BitmapTextureFormat format,
			org.andengine.opengl.texture.f options) {
		super(manager, width, height, options);
	}

	public void r(org.andengine.opengl.texture.atlas.buildable.builder.a_2<?> builder) throws Exception {
		built = true;
	}
}
