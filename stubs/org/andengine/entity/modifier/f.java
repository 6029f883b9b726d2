// Engine stand-in (stubs/): runs its modifiers one after another, once.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;

public class f implements IModifier<c.a.b.b_2> {
	private final IModifier<c.a.b.b_2>[] modifiers;
	private int current;

	@SafeVarargs
	public f(IModifier<c.a.b.b_2>... modifiers) {
		this.modifiers = modifiers;
	}

	@Override
	public void l(float seconds, c.a.b.b_2 item) {
		if (!isFinished()) {
			// Leftover seconds are dropped here; the engine carries them onward.
			modifiers[current].l(seconds, item);
			if (modifiers[current].isFinished()) {
				current++;
			}
		}
	}

	@Override
	public boolean isFinished() {
		return current >= modifiers.length;
	}
}
