// Engine stand-in (stubs/): a texture atlas; i loads it, h unloads it.
package org.andengine.opengl.texture.h.c;

import org.andengine.opengl.texture.TextureManager;

public class a_2 {
	private final TextureManager manager;

	public a_2(TextureManager manager, int width, int height, org.andengine.opengl.texture.f options) {
		this.manager = manager;
	}

	public void i() {
		manager.load(this);
	}

	public void h() {
		manager.unload(this);
	}
}
