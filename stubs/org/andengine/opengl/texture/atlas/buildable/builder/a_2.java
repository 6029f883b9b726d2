// Engine stand-in (stubs/): the atlas builder, with its spacing and padding.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class a_2<T> {
	final int sourceSpacing, sourcePadding, atlasPadding;

	public a_2(int sourceSpacing, int sourcePadding, int atlasPadding) {
		this.sourceSpacing = sourceSpacing;
		this.sourcePadding = sourcePadding;
		this.atlasPadding = atlasPadding;
	}
}
