/*
 * Plays a short intro of four entities taken from assets.readyTextures, all placed at (240, 400).
 * start registers a handler on layer with period frequency. Its first tick plays the start sound,
 * and each later pair of ticks handles one entity with a modifier lasting duration. Once the slot
 * passes the last entity, it sets finished, calls callback if one is set and passes the handler to
 * layer.L0. reset only rewinds step and finished.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import org.andengine.engine.Engine;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.beca.callback.FinishCallback;

public class FrogSequence  extends BaseScene {
	private final org.andengine.entity.sprite.d[] frogSprites = 
			new org.andengine.entity.sprite.d[4];
	public  boolean finished;


	FinishCallback callback;
	public int  step;
	private org.andengine.engine.handler.d.b_2 sequenceHandler;
	SoundManager sound;

	public FrogSequence(
			Engine engine, 
			c.a.b.d.e scene, 
			c.a.b.a_2 layer, 
			NewFrogActivity act, 
			org.andengine.opengl.vbo.d vbom,
			NewFrogAssets assets, SoundManager soundManager) {
		
		super(layer,scene);
		this.finished = false;
		// -1 marks the sound tick that comes before the first entity.
		this.step = -1;
		this.sound = soundManager;
		for ( int  n = 0; n < frogSprites.length; n++ ) {
			
			frogSprites[n] = new org.andengine.entity.sprite.d(
					240,
					400, 
					assets.readyTextures[n],
					vbom);
		
		
		}
		
		
		
	}

	private void finish() {
		this.finished = true;
		if (callback != null) {
			this.callback.onFinish();	
		}
		
		
	}
	
	public void onIdle() {
	}
	public void start(final float duration, float frequency) {
		
		try {
		for (int n = 0; n < frogSprites.length; n++) {
			// Any exception here is swallowed, so the handler is still built.
			frogSprites[n].z0(0);
		}
		} catch (Exception e) {}
		
		
		
		  org.andengine.engine.handler.d.a_2 listener = new org.andengine.engine.handler.d.a_2() {
		    	
			@Override
	        public void a(org.andengine.engine.handler.d.b_2 pTimerHandler) {
	   	        
	        	if   (step == -1) {
	        		step++;
	        		if (sound != null) {
	        			sound.playStartSound();
	        		}
	        		return;
	        	}
	        	
	        	// Two steps per sprite: even steps attach it and fade in, odd steps fade out.
	        	int slot = step/2;
	        	
	
	        	
	        	
	        	if   (step % 2 == 0 &&  slot  < frogSprites.length) {
	        			layer.U( 
	        				frogSprites[slot]);
		
	        	}
	        	// Runs on both ticks of a slot, so the earlier entity goes to layer.Z twice. At
	        	// slot 4 this applies to the last entity.
	        	if   (slot  > 0) {
	        			layer.Z( 
	        				frogSprites[slot-1]);
	
	        	}	        		
	        	// With four entities this is reached at step 8. One sound tick plus eight entity
	        	// ticks come first, then this tenth tick, so a frequency of 1 ends after about ten
	        	// periods.
	        	if (slot >= frogSprites.length) {
	     
	        		finish();
	        		layer.L0(sequenceHandler);
	        		return;
	        	}
	        	else {
	        		int p = (step % 2);
	        		 // Even steps go from 0.3 to 1 and odd steps from 1 to 0.3, each over
	        		 // duration.
	        		 float from = p==0 ? 0.3f : 1.0f;
	        		 float to = p==0 ? 1f :0.3f;
	        		org.andengine.entity.modifier.g modifier = new org.andengine.entity.modifier.g( duration,from,to);
	        		
	        		frogSprites[slot].o0( new org.andengine.entity.modifier.f(modifier) );
	        	
		
	        	}
	
	        	step++;
	        	
	        }
	
	
	    };
		
		
		
		sequenceHandler =  new org.andengine.engine.handler.d.b_2(frequency,
				true,
				listener);
	    
	
		
		this.layer.p0(sequenceHandler);

		
	}
	/**
	 * Registers no handler, so start must be called again to replay the intro.
	 */
	public void reset() {
		this.step  =-1;
		this.finished   =false;
		
	}
	

}
