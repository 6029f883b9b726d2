/*
 * Loads the basket game's images and label font on top of BaseResources. onLoadResources runs the
 * parent's loading first, then builds the basket, bomb and word regions, and calls
 * buildCommonAtlas last. loadAll wraps that step and adds the font.
 */
package com.elvetra.tienganhlopx.games.thunghang;

import android.graphics.Color;

import com.elvetra.tienganhlopx.games.BaseResources;
import com.elvetra.tienganhlopx.games.GameActivity;

import org.andengine.opengl.texture.h.c.b_2;

/**
 * The fonts and images of the basket game. loadAll must run before any field is read.
 */
public class ThungHangResources extends BaseResources {
	public org.andengine.opengl.texture.i.b_2 wordRegion;
	public org.andengine.opengl.texture.i.c_2 basketRegion;
	public org.andengine.opengl.texture.i.c_2 bombRegion;
	public org.andengine.opengl.font.a_2 labelFont;

	public ThungHangResources(GameActivity activity) {
		super(activity);
	}

	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		b_2.h("gfx/thunghang/");
		// Both the basket and the bomb region are created against this 1024 x 1024 atlas. The word
		// region uses the shared commonAtlas instead.
		org.andengine.opengl.texture.h.c.a_2 animAtlas = new org.andengine.opengl.texture.h.c.a_2(activity.q(), 1024, 1024, org.andengine.opengl.texture.f.g);
		animAtlas.i();
		basketRegion = b_2.d(animAtlas, activity, "basket.png", 0, 0, 2, 1);
		bombRegion = b_2.d(animAtlas, activity, "bomb.png", 0, 0, 5, 1);
		// The word image goes onto commonAtlas, so it has to be added before buildCommonAtlas runs
		// on the next line.
		wordRegion = b_2.a(commonAtlas, activity.getAssets(), "word.png");
		buildCommonAtlas();
	}

	/**
	 * onLoadResources never sets labelFont, so the font is loaded here, after the regions.
	 */
	public void loadAll() {
		onLoadResources();
		labelFont = loadFont(24, Color.BLACK);
	}
}
