// Engine stand-in (stubs/): the modifier listener. d: the modifier started; a: it finished.
package org.andengine.entity.modifier.d;

import org.andengine.util.modifier.IModifier;

public interface a_2 {
	void d(IModifier<c.a.b.b_2> modifier, c.a.b.b_2 item);

	void a(IModifier<c.a.b.b_2> modifier, c.a.b.b_2 item);
}
