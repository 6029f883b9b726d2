// Engine stand-in (stubs/): the timer callback.
package org.andengine.engine.handler.d;

public interface a_2 {
	void a(b_2 timerHandler);
}
