// Engine stand-in (stubs/): a text; its size comes from the font size and the text (a glyph
// counts as 0.55 of the font size wide), wrapped by words when its options say so.
package org.andengine.entity.text;

public class a_2 extends c.a.b.a_2 {
	private static final float GLYPH_WIDTH = 0.55f;
	private final org.andengine.opengl.font.a_2 font;
	private CharSequence text;
	private b_2 options;

	public a_2(float x, float y, org.andengine.opengl.font.a_2 font, CharSequence text,
			org.andengine.opengl.vbo.d vbom) {
		this(x, y, font, text, text.length(), vbom);
	}

	public a_2(float x, float y, org.andengine.opengl.font.a_2 font, CharSequence text, int maxChars,
			org.andengine.opengl.vbo.d vbom) {
		// maxChars is ignored here, while the engine rejects longer text.
		this(x, y, font, text, maxChars, null, vbom);
	}

	public a_2(float x, float y, org.andengine.opengl.font.a_2 font, CharSequence text, int maxChars,
			b_2 options, org.andengine.opengl.vbo.d vbom) {
		super(x, y, 0, 0);
		this.font = font;
		this.options = options;
		q1(text);
	}

	public void q1(CharSequence text) {
		this.text = text;
		measure();
	}

	public CharSequence n1() {
		return text;
	}

	public void r1(b_2 options) {
		this.options = options;
		measure();
	}

	/**
	 * Width comes from one fixed factor per character, where the engine sums each glyph's advance.
	 */
	private void measure() {
		float size = font.getSize();
		float glyph = size * GLYPH_WIDTH;
		int lines = 1;
		float widest = 0;
		if (options != null && options.autoWrap == AutoWrap.WORDS) {
			float line = 0;
			for (String word : text.toString().split(" ")) {
				float w = word.length() * glyph;
				if (line > 0 && line + glyph + w > options.wrapWidth) {
					lines++;
					line = w;
				} else {
					line += (line > 0 ? glyph : 0) + w;
				}
				widest = Math.max(widest, line);
			}
		} else {
			widest = text.length() * glyph;
		}
		F0(widest);
		w0(lines * size);
	}

	@Override
	protected String kind() {
		return "text";
	}

	@Override
	protected String describe() {
		return " \"" + text + "\"";
	}
}
