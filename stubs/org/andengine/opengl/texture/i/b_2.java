// Engine stand-in (stubs/): a texture region of a size.
package org.andengine.opengl.texture.i;

public class b_2 {
	private final float width, height;

	public b_2(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
