// Engine stand-in (stubs/): an animated sprite that steps through the tiles of a tiled region.
package org.andengine.entity.sprite;

public class a_2 extends d {
	private final int tileCount;
	private int tile;
	private long frameMillis;
	private float frameElapsed;
	private boolean running;

	public a_2(float x, float y, float width, float height, org.andengine.opengl.texture.i.c_2 region,
			org.andengine.opengl.vbo.d vbom) {
		super(x, y, width, height, region, vbom);
		tileCount = region.getTileCount();
	}

	/** Animates through all tiles from the first, frameMillis each, looping. */
	public void q1(long frameMillis) {
		this.frameMillis = frameMillis;
		tile = 0;
		frameElapsed = 0;
		running = true;
	}

	public int l1() {
		return tile;
	}

	public boolean t1() {
		return running;
	}

	public void u1() {
		running = false;
	}

	public void v1(int tile) {
		running = false;
		this.tile = tile;
	}

	public void p1(int tile) {
		this.tile = tile;
	}

	@Override
	public void onUpdate(float seconds) {
		if (running) {
			frameElapsed += seconds * 1000f;
			while (frameElapsed >= frameMillis) {
				frameElapsed -= frameMillis;
				tile = (tile + 1) % tileCount;
			}
		}
		super.onUpdate(seconds);
	}

	@Override
	protected String kind() {
		return "animated sprite";
	}

	@Override
	protected String describe() {
		return " tile " + tile;
	}
}
