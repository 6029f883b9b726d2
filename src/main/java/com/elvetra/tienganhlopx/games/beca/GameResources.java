/*
 * Loads everything the beca game draws: two regions on an atlas of their own, six still images on
 * the shared atlas, and four white or black fonts in sizes 24 to 40. loadAll runs onLoadResources,
 * which fills and builds the atlases, and then loads the fonts; BecaActivity calls it from
 * onCreateResources.
 */
package com.elvetra.tienganhlopx.games.beca;

import android.graphics.Color;

import com.elvetra.tienganhlopx.games.BaseResources;
import com.elvetra.tienganhlopx.games.GameActivity;

import org.andengine.opengl.texture.h.c.b_2;

/**
 * The fonts and images of the beca game. loadAll must run before any field is read.
 */
public class GameResources extends BaseResources {
	public org.andengine.opengl.font.a_2 titleFont;
	public org.andengine.opengl.font.a_2 buttonFont;
	public org.andengine.opengl.font.a_2 scoreFont;
	public org.andengine.opengl.font.a_2 questionFont;

	public org.andengine.opengl.texture.i.b_2 gameOverBackground;
	public org.andengine.opengl.texture.i.b_2 scoreBackground;
	public org.andengine.opengl.texture.i.b_2 buttonRegion;
	public org.andengine.opengl.texture.i.b_2 panelRegion;
	public org.andengine.opengl.texture.i.b_2 multiplierRegion;
	public org.andengine.opengl.texture.i.b_2 bonusRegion;
	public org.andengine.opengl.texture.i.c_2 bubbleRegion;
	public org.andengine.opengl.texture.i.c_2 waterRegion;

	public GameResources(GameActivity activity) {
		super(activity);
	}

	@Override
	protected void onLoadResources() {
		// Must run first: it creates commonAtlas, which receives the six regions below.
		super.onLoadResources();
		b_2.h("gfx/beca/");
		org.andengine.opengl.texture.h.c.a_2 animAtlas = new org.andengine.opengl.texture.h.c.a_2(activity.q(), 1024, 1024, org.andengine.opengl.texture.f.g);
		// animAtlas gets i() before its regions are added, while commonAtlas is built only after
		// all six of its regions.
		animAtlas.i();
		bubbleRegion = b_2.d(animAtlas, activity, "bubble.png", 0, 0, 2, 1);
		waterRegion = b_2.d(animAtlas, activity, "water.png", 0, 0, 1, 2);
		gameOverBackground = b_2.a(commonAtlas, activity.getAssets(), "game_over_bg.png");
		scoreBackground = b_2.a(commonAtlas, activity.getAssets(), "score_bg.png");
		buttonRegion = b_2.a(commonAtlas, activity.getAssets(), "button.png");
		panelRegion = b_2.a(commonAtlas, activity.getAssets(), "panel.png");
		multiplierRegion = b_2.a(commonAtlas, activity.getAssets(), "multiplier.png");
		bonusRegion = b_2.a(commonAtlas, activity.getAssets(), "bonus.png");
		// Called only once every region has been added.
		buildCommonAtlas();
	}

	public void loadAll() {
		onLoadResources();
		// The fonts load after the atlases: three white and one black, each on its own 256 x 256
		// texture in loadFont.
		titleFont = loadFont(40, Color.WHITE);
		buttonFont = loadFont(26, Color.WHITE);
		scoreFont = loadFont(24, Color.WHITE);
		questionFont = loadFont(34, Color.BLACK);
	}
}
