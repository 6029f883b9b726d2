/*
 * Builds the graphics and fonts for one game screen. A frog sheet goes in its own 2048x2048 atlas
 * and the background image in a second one, while the leaf, fail, word-button, header and
 * end-banner images go into the commonAtlas inherited from BaseResources. Six fonts are cut from
 * FreeSansBold.ttf. loadAll runs onLoadResources before loadFonts, and unloadAll undoes both, so
 * loadAll must have run first or unloadAll dereferences null fields. ActionButton, ScoreTimerHud
 * and WordCard read the public region and font fields when they build their sprites and texts.
 */
package com.elvetra.tienganhlopx.games.echnghetuvung;

import android.content.res.Resources;

import com.elvetra.tienganhlopx.games.BaseResources;
import com.elvetra.tienganhlopx.games.Colors;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.GameConstants;
import com.elvetra.tienganhlopx.games.echtuvung.EchTuVungConstants;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.f;
import org.andengine.opengl.texture.h.c.b_2;
import org.andengine.opengl.vbo.d;

public class EchNgheTuVungResources extends BaseResources {    

		/**
		 * Each font is assigned only in loadFonts, so all six stay null until loadAll has run.
		 */
		public org.andengine.opengl.font.a_2 timerFont;
		public org.andengine.opengl.font.a_2 questionFont;
		public org.andengine.opengl.font.a_2 answerFont;
		public org.andengine.opengl.font.a_2 wordFont;
		public org.andengine.opengl.font.a_2 letterFont;
		public org.andengine.opengl.font.a_2 exitPauseFont;
		
		/**
		 * Filled by onLoadResources; the UI classes read soundRegion, backButtonRegion,
		 * scoreBannerRegion, leafRegion, failRegion and frogRegion.
		 */
		public org.andengine.opengl.texture.i.b_2 backgroundRegion;
		public org.andengine.opengl.texture.i.b_2 backButtonRegion;
		public org.andengine.opengl.texture.i.b_2 buttonWordRegion;
		public org.andengine.opengl.texture.i.b_2 leafRegion;
		public org.andengine.opengl.texture.i.b_2 failRegion;
		public org.andengine.opengl.texture.i.b_2 scoreBannerRegion;
		public org.andengine.opengl.texture.i.b_2 endBannerRegion;
		public org.andengine.opengl.texture.i.b_2 soundRegion;
		
		private org.andengine.opengl.texture.h.c.c_2 backgroundAtlas;
		
		private org.andengine.opengl.texture.h.c.a_2 frogAtlas;
		public org.andengine.opengl.texture.i.c_2 frogRegion;
		
		/**
		 * Only gameActivity is passed to BaseResources; mEngine and vbom are not stored by this
		 * class.
		 */
		public EchNgheTuVungResources(GameActivity gameActivity, Engine mEngine, d vbom) {
			super(gameActivity);
		}
		private void loadFonts() {
			org.andengine.opengl.font.b_2.d("font/");
			
			final Resources res = this.activity.getResources();
			// Every font uses a 256x256 texture and the same typeface and differs only in its size
			// constant and colour resource. wordFont and letterFont share the game_ech_txtLetter
			// colour, and questionFont and answerFont share QUESTION_FONT_SIZE.
			timerFont = org.andengine.opengl.font.b_2.b(this.activity.n(), this.activity.q(),
					256, 256, f.g, this.activity.getAssets(), "FreeSansBold.ttf", GameConstants.SCORE_FONT_SIZE, true, res.getColor(Colors.game_ech_txtScore));
			// k() is called on each font right after it is created, and unloadFonts calls l() on
			// the same six.
			timerFont.k();
			
			questionFont = org.andengine.opengl.font.b_2.b(this.activity.n(), this.activity.q(),
					256, 256, f.g, this.activity.getAssets(), "FreeSansBold.ttf", EchTuVungConstants.QUESTION_FONT_SIZE, true, res.getColor(Colors.game_ech_txtQuestion));
			questionFont.k();
			
			answerFont = org.andengine.opengl.font.b_2.b(this.activity.n(), this.activity.q(),
					256, 256, f.g, this.activity.getAssets(), "FreeSansBold.ttf", EchTuVungConstants.QUESTION_FONT_SIZE, true, res.getColor(Colors.game_ech_txtAnswer));
			answerFont.k();

			letterFont = org.andengine.opengl.font.b_2.b(this.activity.n(), this.activity.q(),
					256, 256, f.g, this.activity.getAssets(), "FreeSansBold.ttf", EchTuVungConstants.LETTER_FONT_SIZE, true, res.getColor(Colors.game_ech_txtLetter));
			letterFont.k();
			
			wordFont = org.andengine.opengl.font.b_2.b(this.activity.n(), this.activity.q(),
					256, 256, f.g, this.activity.getAssets(), "FreeSansBold.ttf", EchTuVungConstants.WORD_FONT_SIZE, true, res.getColor(Colors.game_ech_txtLetter));
			wordFont.k();
			
			exitPauseFont = org.andengine.opengl.font.b_2.b(this.activity.n(), this.activity.q(),
					256, 256, f.g, this.activity.getAssets(), "FreeSansBold.ttf", GameConstants.EXIT_FONT_SIZE, true, res.getColor(Colors.game_ech_txtExitPauseScene));
			exitPauseFont.k();
		
		}
		/**
		 * Must run after loadFonts, because every field here is dereferenced without a null check.
		 */
		private void unloadFonts() {
			timerFont.l();
			questionFont.l();
			answerFont.l();
			letterFont.l();
			wordFont.l();
			exitPauseFont.l();
		}
		@Override
		protected void onLoadResources() {
			// The superclass hook runs first, before commonAtlas is used from the leaf image
			// onward.
			super.onLoadResources();
			// Each asset prefix applies to every region call after it, up to the next prefix. A
			// region must stay below the prefix for its folder.
			b_2.h("gfx/echtuvung/");
			// The frog atlas gets i() straight after construction. The other two atlases get i()
			// only after r() in the try block below.
			this.frogAtlas = new org.andengine.opengl.texture.h.c.a_2(this.activity.q(), 2048, 2048, f.g);
			this.frogAtlas.i();
			this.frogRegion = b_2.d(this.frogAtlas, activity, "frog_anim.png", 0, 0, 4,4);
			
			this.backgroundAtlas = new org.andengine.opengl.texture.h.c.c_2(this.activity.q(), 2048, 2048, BitmapTextureFormat.RGBA_8888, f.g);
			this.backgroundRegion = b_2.a(this.backgroundAtlas, this.activity.getAssets(), "bg_echtuvung.png");
			
			this.leafRegion = b_2.a(this.commonAtlas, this.activity.getAssets(),
					"leaf.png");  
			this.failRegion = b_2.a(this.commonAtlas, this.activity.getAssets(),
					"frog_fail.png");
			// frog_life.png is placed in commonAtlas, but its region is not kept in a field.
			b_2.a(this.commonAtlas, this.activity.getAssets(),
					"frog_life.png");
			
					
			this.buttonWordRegion = b_2.a(this.commonAtlas, this.activity.getAssets(),
					"btn_word_blue_trans.png");  
			
			// From here on the header folder applies, so score_banner.png is also read from
			// gfx/header/.
			b_2.h("gfx/header/");
			this.backButtonRegion = b_2.a(this.commonAtlas, this.activity.getAssets(),
					"button_back.png");
			this.soundRegion = b_2.a(this.commonAtlas, this.activity.getAssets(),
					"sound_question.png");
			
			this.scoreBannerRegion = b_2.a(this.commonAtlas, this.activity.getAssets(),
					"score_banner.png");
			b_2.h("gfx/end/");
			this.endBannerRegion = b_2.a(this.commonAtlas, this.activity.getAssets(),
					"EndGameBanner.png");
			
			// Both builds share one try. If the background atlas throws, the common atlas is
			// neither built nor given i(), and the exception goes no further than this block.
			try {
			    this.backgroundAtlas.r(new org.andengine.opengl.texture.atlas.buildable.builder.a_2<>(2, 0, 2));
				this.backgroundAtlas.i();
				
			    this.commonAtlas.r(new org.andengine.opengl.texture.atlas.buildable.builder.a_2<>(2, 0, 2));
				this.commonAtlas.i();
			}
			catch (final Exception e)
			{
				
			}
			
			
		
		}
	    
	    /**
	     * Calls onLoadResources first and loadFonts second; fonts and regions are assigned only
	     * through this path.
	     */
	    public void loadAll() {
			this.onLoadResources();
			this.loadFonts();
	    }
	    
	    /**
	     * Fonts are released first, then h() is called on all three atlases, including the
	     * inherited commonAtlas.
	     */
	    public void unloadAll() {
			this.unloadFonts();
			this.frogAtlas.h();
			this.backgroundAtlas.h();
			this.commonAtlas.h();
	    }
}
