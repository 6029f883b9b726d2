// Engine stand-in (stubs/): a plain rectangle.
package org.andengine.entity.primitive;

public class a_2 extends c.a.b.a_2 {

	/**
	 * The buffer manager is ignored here.
	 */
	public a_2(float x, float y, float width, float height, org.andengine.opengl.vbo.d vbom) {
		super(x, y, width, height);
	}

	@Override
	protected String kind() {
		return "rectangle";
	}

	@Override
	protected String describe() {
		return String.format(" colour #%08X", getColor());
	}
}
