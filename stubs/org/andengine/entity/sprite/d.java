// Engine stand-in (stubs/): a sprite, sized from its region unless a size is given. Draws nothing.
package org.andengine.entity.sprite;

public class d extends c.a.b.a_2 {

	public d(float x, float y, org.andengine.opengl.texture.i.b_2 region, org.andengine.opengl.vbo.d vbom) {
		this(x, y, region.getWidth(), region.getHeight(), region, vbom);
	}

	public d(float x, float y, float width, float height, org.andengine.opengl.texture.i.b_2 region,
			org.andengine.opengl.vbo.d vbom) {
		super(x, y, width, height);
	}

	@Override
	protected String kind() {
		return "sprite";
	}
}
