// Engine stand-in (stubs/): maths helpers.
package org.andengine.util.j;

public final class a_2 {

	public static float c(float radians) {
		return (float) Math.toDegrees(radians);
	}
}
