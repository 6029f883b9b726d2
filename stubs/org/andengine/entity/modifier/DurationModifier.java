// Engine stand-in (stubs/): a modifier that runs for a duration: it starts on its first step,
// applies its share of the way on each step and finishes at the end, telling its listener.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;

public abstract class DurationModifier implements IModifier<c.a.b.b_2> {
	private final float duration;
	private final org.andengine.entity.modifier.d.a_2 listener;
	private float elapsed;
	private boolean started, finished;

	protected DurationModifier(float duration, org.andengine.entity.modifier.d.a_2 listener) {
		this.duration = duration;
		this.listener = listener;
	}

	protected abstract void apply(float fraction, c.a.b.a_2 entity);

	@Override
	public void l(float seconds, c.a.b.b_2 item) {
		if (finished) {
			return;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.d(this, item);
			}
		}
		elapsed = Math.min(duration, elapsed + seconds);
		apply(duration <= 0 ? 1f : elapsed / duration, (c.a.b.a_2) item);
		if (elapsed >= duration) {
			finished = true;
			if (listener != null) {
				listener.a(this, item);
			}
		}
	}

	@Override
	public boolean isFinished() {
		return finished;
	}
}
