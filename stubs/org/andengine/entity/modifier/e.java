// Engine stand-in (stubs/): moves an entity along a straight line over a duration.
package org.andengine.entity.modifier;

public class e extends DurationModifier {
	private final float fromX, fromY, toX, toY;

	public e(float duration, float fromX, float fromY, float toX, float toY) {
		this(duration, fromX, fromY, toX, toY, null);
	}

	public e(float duration, float fromX, float fromY, float toX, float toY,
			org.andengine.entity.modifier.d.a_2 listener) {
		super(duration, listener);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	@Override
	protected void apply(float fraction, c.a.b.a_2 entity) {
		entity.l(fromX + (toX - fromX) * fraction, fromY + (toY - fromY) * fraction);
	}
}
