/*
 * The constructor creates an empty label at width/2, height/2 of the button and passes maxChars to
 * it as well; setLabel later hands new text to that same label.
 */
package com.elvetra.tienganhlopx.games;

/**
 * A button sprite with a text label centred on it.
 */
public class MenuButton extends org.andengine.entity.sprite.d {
	private final org.andengine.entity.text.a_2 label;

	public MenuButton(float x, float y, float width, float height, org.andengine.opengl.texture.i.b_2 region,
			org.andengine.opengl.vbo.d vbom, org.andengine.opengl.font.a_2 font, int maxChars) {
		super(x, y, width, height, region, vbom);
		label = new org.andengine.entity.text.a_2(width / 2, height / 2, font, "", maxChars, vbom);
		U(label);
	}

	public void setLabel(String text) {
		label.q1(text);
	}
}
