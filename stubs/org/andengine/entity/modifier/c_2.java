// Engine stand-in (stubs/): fade in, alpha 0 to 1 over a duration.
package org.andengine.entity.modifier;

public class c_2 extends g {

	public c_2(float duration) {
		super(duration, 0f, 1f);
	}
}
