/*
 * Wraps one 50 by 50 entity drawn with soundQuestionTexture. A touch whose h() is true calls quit,
 * which forwards to the owner's onQuit. place moves the entity to (440, 700) and passes it to
 * scene.U and f1, while show and hide toggle it through f1, g1 and E0.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import android.util.Log;

import org.andengine.engine.Engine;

public class QuitButton {
	public c.a.b.d.e scene;
	private FrogGame owner;
	private org.andengine.entity.sprite.d button;
	
	public QuitButton(Engine engine, NewFrogActivity activity,c.a.b.d.e scene,
			org.andengine.opengl.vbo.d vbo, NewFrogAssets assets) {
		
	this.scene = scene;
	
	button =	new org.andengine.entity.sprite.d(
				380, 700 , 50,50, assets.soundQuestionTexture,
				vbo ) { 
					
			@Override
			public boolean g(c.a.c.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				if (pSceneTouchEvent.h()) {
					quit();
				}
				return true;
			}

		};
	}
	public void quit() {
		owner.onQuit();
		
		Log.d("QUi","Qui");
	}
	public void show() {
		scene.f1(button);	
		button.E0(true);
	}
	public void place() {
		button.l(440,700);
		scene.U(button);
		scene.f1(button);	
	}
	
	/**
	 * Must run before any touch reaches quit, since quit calls owner.onQuit without a null check.
	 */
	public void setOwner(FrogGame game) {
		owner = game;
		
	}
	
	public void hide() {
		scene.g1( button);	
		button.E0(false);
		
	}

	
}
