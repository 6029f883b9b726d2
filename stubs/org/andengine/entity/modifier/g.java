// Engine stand-in (stubs/): fades an entity's alpha from one value to another over a duration.
package org.andengine.entity.modifier;

public class g extends DurationModifier {
	private final float from, to;

	public g(float duration, float from, float to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(float fraction, c.a.b.a_2 entity) {
		entity.z0(from + (to - from) * fraction);
	}
}
