/*
 * Loads and releases the textures and fonts that the game's scenes read through public fields. The
 * constructor creates readyAtlas and passes gfx/start/ to b_2.h. loadAll runs loadTextures before
 * loadFonts, and release undoes both. Most images go into readyAtlas, frog_anim.png into animAtlas
 * and the background into backgroundAtlas. The two atlases of type c_2 are built only at the end
 * of loadTextures. Font sizes come from three fields that applyFontSize changes, so a new size
 * applies only to fonts created after that call.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import android.content.res.Resources;

import com.elvetra.tienganhlopx.games.Colors;
import com.elvetra.tienganhlopx.games.GameConfig;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

public class NewFrogAssets {
	
	public org.andengine.opengl.font.a_2 scoreFont;
	public org.andengine.opengl.font.a_2 exitFont;
	public org.andengine.opengl.font.a_2 questionFont;
	public org.andengine.opengl.font.a_2 answerFont;
	public org.andengine.opengl.font.a_2 wordFont;
	public org.andengine.opengl.font.a_2 letterFont;
	private org.andengine.opengl.texture.h.c.a_2 animAtlas;
	public org.andengine.opengl.texture.i.c_2 frogAnimTexture;
	public org.andengine.opengl.texture.i.b_2 leafTexture;
	public org.andengine.opengl.texture.i.b_2 frogFailTexture;
	private org.andengine.opengl.texture.h.c.c_2 backgroundAtlas;
	protected org.andengine.opengl.texture.h.c.c_2 readyAtlas;
	public org.andengine.opengl.texture.i.b_2 backgroundTexture;
	public  org.andengine.opengl.texture.i.b_2 backButtonTexture;
	public  org.andengine.opengl.texture.i.b_2 scoreBannerTexture;
	public  org.andengine.opengl.texture.i.b_2 endGameBannerTexture;
	public  org.andengine.opengl.texture.i.b_2 wordButtonTexture;
	public org.andengine.opengl.texture.i.b_2 soundQuestionTexture;
	/**
	 * Defaults used by loadFonts unless applyFontSize ran first. scoreFont and exitFont take
	 * GameConfig sizes instead.
	 */
	private float letterSize =22;
	private float wordSize =20;
	private float answerSize =20;
	/**
	 * loadTextures fills it: indexes 0 to 2 hold Ready1 to Ready3, and index 3 holds ReadyGo.
	 */
	public org.andengine.opengl.texture.i.b_2[] readyTextures = new org.andengine.opengl.texture.i.b_2 [4];
	protected NewFrogActivity activity;
	
	public NewFrogAssets(NewFrogActivity act, Engine engine, org.andengine.opengl.vbo.d vbom){
		
		
		activity = act;
		// Created here rather than in loadTextures, which adds the Ready images to it before any
		// other load.
		readyAtlas = new org.andengine.opengl.texture.h.c.c_2(  activity.q(),1024, 1024, BitmapTextureFormat.RGBA_8888, org.andengine.opengl.texture.f.g);
		org.andengine.opengl.texture.h.c.b_2.h("gfx/start/");
		
	}
	/**
	 * Every font must already exist. Calling this before loadFonts reads null fields and throws
	 * NullPointerException.
	 */
	private void unloadFonts() {
		scoreFont.l();
		questionFont.l();
		answerFont.l();
		letterFont.l();
		wordFont.l();
		exitFont.l();
	}
	
	public void loadAll(){
		loadTextures();
		loadFonts();
		
	}
	
	public void loadFonts(){
		// All six fonts read FreeSansBold.ttf with 256, 256, and each is followed by k().
		org.andengine.opengl.font.b_2.d("font/");
	
		// Load Fonts
		 Resources res = activity.getResources();
		
		scoreFont = org.andengine.opengl.font.b_2.b(activity.n(),activity.q() , 256, 256,
				org.andengine.opengl.texture.f.g, activity.getAssets(),"FreeSansBold.ttf",GameConfig.scoreTextSize, true,res.getColor(Colors.game_ech_txtScore));
		scoreFont.k();
		
		questionFont = org.andengine.opengl.font.b_2.b(activity.n(), activity.q(), 256, 256,
				org.andengine.opengl.texture.f.g, activity.getAssets(),"FreeSansBold.ttf",answerSize, true, res.getColor(Colors.game_ech_txtQuestion));
		questionFont.k();
		
		
		answerFont = org.andengine.opengl.font.b_2.b(activity.n(), activity.q(), 256, 256,  org.andengine.opengl.texture.f.g, activity.getAssets(),"FreeSansBold.ttf",answerSize, true, res.getColor(Colors.game_ech_txtAnswer));
		answerFont.k();
		
		
		letterFont = org.andengine.opengl.font.b_2.b(activity.n(), activity.q(), 256, 256,
				org.andengine.opengl.texture.f.g, activity.getAssets(),"FreeSansBold.ttf",letterSize, true,res.getColor(Colors.game_ech_txtLetter));
		letterFont.k();
		wordFont = org.andengine.opengl.font.b_2.b(activity.n(), activity.q(), 256, 256,
				org.andengine.opengl.texture.f.g, activity.getAssets(),"FreeSansBold.ttf",wordSize, true,res.getColor(Colors.game_ech_txtLetter));
		wordFont.k();
	
		exitFont = org.andengine.opengl.font.b_2.b(activity.n(), activity.q(), 256, 256,
				org.andengine.opengl.texture.f.g, activity.getAssets(),"FreeSansBold.ttf",GameConfig.exitTextSize, true, res.getColor(Colors.game_ech_txtExitPauseScene));
		exitFont.k();
	}
	
	protected void loadTextures(){
		
		// Stops one short of the array, so n from 0 to 2 loads Ready1.png to Ready3.png, and slot
		// 3 gets ReadyGo.png below.
		for( int n = 0; n < (readyTextures.length -1); n++){
			readyTextures[n] = org.andengine.opengl.texture.h.c.b_2.a(readyAtlas,activity.getAssets(),"Ready"+String.valueOf(n+1)+".png");	
		}
		readyTextures[3] = org.andengine.opengl.texture.h.c.b_2.a(readyAtlas,activity.getAssets(),"ReadyGo.png");
		// Each b_2.h call below names a folder, and the loads between two calls form a group.
		// Moving a load changes which folder string was given last before it.
		org.andengine.opengl.texture.h.c.b_2.h("gfx/echtuvung/");
		animAtlas = new org.andengine.opengl.texture.h.c.a_2(activity.q(), 2048, 2048, org.andengine.opengl.texture.f.g);
		animAtlas.i();
		// The 4 and 4 arguments go with frog_anim.png in animAtlas. That atlas had i() called
		// right after creation, before this load.
		frogAnimTexture = org.andengine.opengl.texture.h.c.b_2.d(animAtlas, activity, "frog_anim.png",  0, 0,4,4);
		// Load textures
		backgroundAtlas = new org.andengine.opengl.texture.h.c.c_2( activity.q(),2048, 2048, BitmapTextureFormat.RGBA_8888, org.andengine.opengl.texture.f.g);
		backgroundTexture =  org.andengine.opengl.texture.h.c.b_2.a(backgroundAtlas, activity.getAssets(), "bg_echtuvung.png" );
		leafTexture =  org.andengine.opengl.texture.h.c.b_2.a(readyAtlas, activity.getAssets(), "leaf.png");
		frogFailTexture =  org.andengine.opengl.texture.h.c.b_2.a(readyAtlas, activity.getAssets(), "frog_fail.png");
		
		org.andengine.opengl.texture.h.c.b_2.a(readyAtlas, activity.getAssets(), "frog_life.png");
		wordButtonTexture =  org.andengine.opengl.texture.h.c.b_2.a(readyAtlas, activity.getAssets(), "btn_word_blue_trans.png");
		org.andengine.opengl.texture.h.c.b_2.h("gfx/header/");
		 backButtonTexture =  org.andengine.opengl.texture.h.c.b_2.a(readyAtlas, activity.getAssets(), "button_back.png");
		 scoreBannerTexture =  org.andengine.opengl.texture.h.c.b_2.a(readyAtlas, activity.getAssets(), "score_banner.png");
		 soundQuestionTexture=  org.andengine.opengl.texture.h.c.b_2.a(readyAtlas, activity.getAssets(), "sound_question.png");
		org.andengine.opengl.texture.h.c.b_2.h("gfx/end/");
		 endGameBannerTexture =  org.andengine.opengl.texture.h.c.b_2.a(readyAtlas, activity.getAssets(), "EndGameBanner.png");
		
				
				// Any exception is swallowed. If a call on backgroundAtlas throws, the readyAtlas
				// calls are skipped.
				try {
					backgroundAtlas.r(new org.andengine.opengl.texture.atlas.buildable.builder.a_2<>(2, 0, 2));
					backgroundAtlas.i();
					readyAtlas.r(new org.andengine.opengl.texture.atlas.buildable.builder.a_2<>(2, 0, 2));
					readyAtlas.i();
				} catch (Exception e) {
					
				}
	
	}
	
	 /**
	  * Requires loadAll to have run, since unloadFonts and the h() calls read fields that loadAll
	  * sets.
	  */
	 public void release(){
		 unloadFonts();
		 animAtlas.h();
		 backgroundAtlas.h();
		 readyAtlas.h();
	 }
	/**
	 * Only changes fields, so call it before loadFonts. With 20, wordSize is 20, and letterSize
	 * and answerSize become 22.
	 */
	public void applyFontSize(int size) {
		wordSize  =  size;
		letterSize =   (float) (1.1* size);
		answerSize = (float) (1.1* size);
		
	}	
	
	
	
	

}
