/*
 * Wraps a 50x50 sprite drawn with soundRegion that forwards touches to a ButtonListener supplied
 * from outside. The caller gives the scene and activity in the constructor and sets the listener.
 * It then calls show, hide or placeAtRight, which pass the sprite to the scene's f1, g1 and U
 * calls and toggle E0.
 */
package com.elvetra.tienganhlopx.games.echnghetuvung.ui;

import android.util.Log;

import c.a.b.d.e;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.echnghetuvung.EchNgheTuVungResources;

import org.andengine.engine.Engine;

public class ActionButton extends BaseScene {

		private ButtonListener listener;
		private org.andengine.entity.sprite.d button;
		
		/**
		 * Only currentScene and currentSceneActivity are stored. The sprite starts at (380, 700)
		 * and is not given to the scene until show or placeAtRight runs.
		 */
		public ActionButton(final Engine engine,final GameActivity activity, e currentScene,
				GameActivity currentSceneActivity,
				org.andengine.opengl.vbo.d vbom,
				final EchNgheTuVungResources resources) {
			this.scene = currentScene;
			this.activity = currentSceneActivity;
			this.button = new org.andengine.entity.sprite.d(380, 700, 50, 50,
					resources.soundRegion, vbom) {
				
                @Override
                public boolean g(final c.a.c.a.a_2 pTouchEvent, final float pX, final float pY) {
                        // Any event for which h() is true fires trigger. Every event returns true,
                        // so the touch is reported as handled either way.
                        if(pTouchEvent.h()) {
                        	ActionButton.this.trigger();
                        }
                        return true;
                }
        	};
			
			
		}
		
		/**
		 * listener is used without a null check, so setListener must be called before the first
		 * touch.
		 */
		public void trigger() {
			listener.onTriggered();
			Log.d("QUi", "Qui");
		}
		public void show() {
			scene.f1(button);
			button.E0(true);
		}
		/**
		 * Moves the sprite to (440, 700), 60 to the right of its starting x, then calls both U and
		 * f1. Unlike show, it never calls E0.
		 */
		public void placeAtRight() {
			button.l(440, 700);
			scene.U(button);
			scene.f1(button);
		}
		public void setListener(ButtonListener listener) {
			this.listener = listener;
		}
		public void hide() {
			scene.g1(button);
			button.E0(false);
			
		}
}
