// Engine stand-in (stubs/): a timer that calls back on the frame its seconds have passed, and
// again each time they pass if it repeats (at most once a frame).
package org.andengine.engine.handler.d;

public class b_2 implements org.andengine.engine.handler.IUpdateHandler {
	private final float seconds;
	private final boolean repeat;
	private final a_2 callback;
	private float elapsed;
	private boolean done;

	public b_2(float seconds, boolean repeat, a_2 callback) {
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	@Override
	public void onUpdate(float delta) {
		if (done) {
			return;
		}
		elapsed += delta;
		if (elapsed >= seconds) {
			elapsed -= seconds;
			done = !repeat;
			callback.a(this);
		}
	}
}
