package com.elvetra.tienganhlopx.games;

import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

/**
 * What every game's resources share: the activity and the atlas for the common images.
 */
public class BaseResources {
	public GameActivity activity;
	public org.andengine.opengl.texture.h.c.c_2 commonAtlas;

	public BaseResources(GameActivity activity) {
		this.activity = activity;
	}

	protected void onLoadResources() {
		commonAtlas = new org.andengine.opengl.texture.h.c.c_2(activity.q(), 1024, 1024,
				BitmapTextureFormat.RGBA_8888, org.andengine.opengl.texture.f.g);
	}
}
