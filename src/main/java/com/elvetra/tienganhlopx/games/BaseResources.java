/*
 * Creates the shared 1024 x 1024 RGBA_8888 atlas, builds it and loads fonts, all through the
 * activity. A subclass calls super.onLoadResources first so commonAtlas exists, adds its regions
 * to it, then calls buildCommonAtlas.
 */
package com.elvetra.tienganhlopx.games;

import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

/**
 * What every game's resources share: the activity and the atlas for the common images.
 */
public class BaseResources {
	public GameActivity activity;
	public org.andengine.opengl.texture.h.c.c_2 commonAtlas;

	/**
	 * The activity is kept for every later load; the atlas and the fonts take their arguments from
	 * it.
	 */
	public BaseResources(GameActivity activity) {
		this.activity = activity;
	}

	/**
	 * Must run before buildCommonAtlas or any region is added, because commonAtlas is null until
	 * then.
	 */
	protected void onLoadResources() {
		commonAtlas = new org.andengine.opengl.texture.h.c.c_2(activity.q(), 1024, 1024,
				BitmapTextureFormat.RGBA_8888, org.andengine.opengl.texture.f.g);
	}

	/** Builds and loads commonAtlas once its regions are added; a failure leaves it unbuilt. */
	protected void buildCommonAtlas() {
		try {
			commonAtlas.r(new org.andengine.opengl.texture.atlas.buildable.builder.a_2<>(2, 0, 2));
			commonAtlas.i();
		} catch (final Exception e) {
		}
	}

	/** A loaded font of this size and colour, from assets/font/FreeSansBold.ttf. */
	protected org.andengine.opengl.font.a_2 loadFont(float size, int color) {
		org.andengine.opengl.font.b_2.d("font/");
		org.andengine.opengl.font.a_2 font = org.andengine.opengl.font.b_2.b(activity.n(), activity.q(), 256, 256,
				org.andengine.opengl.texture.f.g, activity.getAssets(), "FreeSansBold.ttf", size, true, color);
		font.k();
		return font;
	}
}
