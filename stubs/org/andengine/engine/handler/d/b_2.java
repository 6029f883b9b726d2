// Engine stand-in (stubs/): a timer that calls back each time its seconds have passed, again
// and again if it repeats.
package org.andengine.engine.handler.d;

public class b_2 {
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

	public void onUpdate(float delta) {
		if (done) {
			return;
		}
		elapsed += delta;
		while (!done && elapsed >= seconds) {
			elapsed -= seconds;
			done = !repeat;
			callback.a(this);
		}
	}
}
