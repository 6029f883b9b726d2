// Engine stand-in (stubs/): a font of a size and a colour; k loads it, l unloads it.
package org.andengine.opengl.font;

public class a_2 {
	private final FontManager manager;
	private final float size;
	private final int color;

	a_2(FontManager manager, float size, int color) {
		this.manager = manager;
		this.size = size;
		this.color = color;
	}

	public float getSize() {
		return size;
	}

	public int getColor() {
		return color;
	}

	public void k() {
		manager.loaded.add(this);
	}

	public void l() {
		manager.loaded.remove(this);
	}
}
