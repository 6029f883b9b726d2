// Engine stand-in (stubs/): a touch on the 480 x 800 camera, in scene coordinates.
package c.a.c.a;

import android.view.MotionEvent;

public class a_2 {
	private final float x, y;
	private final int action;

	public a_2(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/** True for a press (action down). */
	public boolean h() {
		return action == MotionEvent.ACTION_DOWN;
	}
}
