// Engine stand-in (stubs/): a tiled texture region; its size is one tile's.
package org.andengine.opengl.texture.i;

public class c_2 extends b_2 {
	private final int tileCount;

	public c_2(float tileWidth, float tileHeight, int tileCount) {
		super(tileWidth, tileHeight);
		this.tileCount = tileCount;
	}

	public int getTileCount() {
		return tileCount;
	}
}
