// Engine stand-in (stubs/): text options, wrapping at a width.
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

public class b_2 {
	final AutoWrap autoWrap;
	final float wrapWidth;
	final HorizontalAlign align;

	public b_2(AutoWrap autoWrap, float wrapWidth, HorizontalAlign align) {
		this.autoWrap = autoWrap;
		this.wrapWidth = wrapWidth;
		this.align = align;
	}
}
