/*
 * One tappable prompt built from x and y, made of four parts: a frog entity, a leaf entity whose
 * touch handler only sets tapped, a blink entity and a word label. update advances it once per
 * call using a set of flags. Untapped, it resets firstFrame and animTime. Once tapped, it calls
 * animate a single time and watches the frog's l1() until frame 15, then clears enabled. When
 * disabled, it calls hideAll. When finished is true, it runs a timed blink instead and then calls
 * reset. attachAll must run before taps can reach the leaf.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import com.elvetra.tienganhlopx.games.echtuvung.EchTuVungConfig;

import org.andengine.engine.Engine;
import org.andengine.entity.text.AutoWrap;
import org.andengine.util.adt.align.HorizontalAlign;

public class FrogPrompt {
	
	
	private org.andengine.entity.sprite.d tapSprite;
	private org.andengine.entity.sprite.a_2 frogSprite;
	public org.andengine.entity.text.a_2 label;
	public c.a.b.d.e scene;
	/**
	 * Cleared when l1() hits EchTuVungConfig.answerFrame during a tapped run, and set back when
	 * the run ends at frame 15.
	 */
	public boolean answerPending = true;
	public boolean enabled = true;
	public boolean tapped = false;
	/**
	 * Only update reads it. While both it and tapped are true, update runs the blink instead of
	 * the frame checks.
	 */
	public boolean finished = false;
	public boolean ready = true;
	public boolean firstFrame = true;
	public float posX;
	public float posY;
	private String word;
	private org.andengine.entity.sprite.d blinkSprite;
	/**
	 * Advances by dt*10 in the finished branch, so 6 units take 0.6 of summed dt.
	 */
	float animTime;
	
	
	public FrogPrompt(float x, float y, Engine engine, c.a.b.d.e scene, NewFrogActivity act, org.andengine.opengl.vbo.d vbom, NewFrogAssets assets, String value){
		
		this.scene = scene;
		this.posX = x;
		this.posY = y;
		this.setFrogSprite(new org.andengine.entity.sprite.a_2(
				this.posX,
				this.posY,
				80,70, assets.frogAnimTexture,vbom));

		
		// Any touch event marks the prompt tapped, without checking the event kind. update reacts
		// on its next call.
		this.tapSprite = new org.andengine.entity.sprite.d(this.posX ,this.posY, assets.leafTexture, vbom) {
			

			@Override
			public boolean g(c.a.c.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				FrogPrompt.this.tapped = true;
				
				return true;
			}

		};
		 this.tapSprite.F0(80);
		 this.tapSprite.w0(70);
		 
		 this.setBlinkSprite(new org.andengine.entity.sprite.d(
			this.posX + 10,this.posY+20, assets.frogFailTexture, vbom));
		 this.getBlinkSprite().E0(false);
		 
		 this.word = value;
		 this.animTime = 0;
		
			// A trimmed length above 1 picks wordFont. "a", " b " and an empty string get
			// letterFont, while "ab" gets wordFont.
			org.andengine.opengl.font.a_2 font = value.trim().length()>1 ? assets.wordFont : assets.letterFont;
			   label = new org.andengine.entity.text.a_2((this.posX - 5),
						(this.posY +80),
						font,
						this.word,
						200, 
						new org.andengine.entity.text.b_2(
								AutoWrap.WORDS,
										EchTuVungConfig.scaleWidth(0.2f),
										HorizontalAlign.CENTER),vbom);
			   
	}
	
	public void update(float dt, SoundManager sound) {
		
		if(this.enabled) {
			if(!tapped) {
				getFrogSprite().E0(true);
				getFrogSprite().v1(0);
				getTapSprite().E0(true);
				this.label.E0(true);
				// Reset on every untapped call, so the first tapped call starts with animTime at 0
				// and firstFrame true.
				firstFrame = true;
				animTime = 0.0f;
				this.blinkSprite.E0(false);
			}
			else {
				if(finished) {
					// With dt at 0.016, animTime grows by 0.16 per call and passes 6 after 38
					// calls, at which point reset runs.
					animTime += dt*10;
					getFrogSprite().v1(0);
					// Set on each call before the windows below. From 0 to 0.5 inclusive, and at
					// exactly 4, no window matches, so this value stands.
					this.blinkSprite.E0(true);
					
					
					if (animTime > 0.5 && animTime < 1 ) {
						this.blinkSprite.E0(false);
					}
					if (animTime >= 1 && animTime < 2 ) {
						this.blinkSprite.E0(true);
					}
					if (animTime >= 2 && animTime < 3 ) {
						this.blinkSprite.E0(false);
					}
					if (animTime >= 3 && animTime < 4 ) {
						this.blinkSprite.E0(true);
					}					
					
					if (animTime > 4)  {
						this.blinkSprite.E0(false);
					}
					if (animTime > 6) {
						// reset clears tapped and finished and sets enabled, so the next call
						// takes the untapped branch again.
						reset();
					}
					
				}
				else {
					
					if (firstFrame) {
						// Runs only once per tapped run, because firstFrame is cleared next and
						// only the untapped branch sets it back.
						animate(EchTuVungConfig.frameDuration);
						firstFrame = false;
					}
					
					this.blinkSprite.E0(false);
					if(answerPending) {
						if ( getFrogSprite().l1()==EchTuVungConfig.answerFrame 
								&& getFrogSprite().t1()) {
							answerPending = false;
						}
					}
					// Frame 15 or above with t1() true ends the run. answerPending is restored for
					// the next tap and enabled is cleared, so later calls go to hideAll until
					// reset or setEnabled.
					if ( getFrogSprite().l1()>=15
							&& getFrogSprite().t1()) {
						
						answerPending = true;
						getFrogSprite().E0(false);
						getTapSprite().E0(false);
						 this.label.E0(false);
						enabled = false;
					}
				}
			
			}
		}
		else {
			// Runs on every call while disabled, not just once.
			this.hideAll();
					
		}
	
	}
	
	public void hideAll() {
		 
		 getTapSprite().E0(false);
		 this.getBlinkSprite().E0(false);
		getFrogSprite().E0(false);
		label.E0(false);
	}
	
	public void animate(long duration) {
		getFrogSprite().q1(duration);
	}
	
	public org.andengine.entity.sprite.d getTapSprite() {
		return tapSprite;
	}
	public org.andengine.entity.sprite.a_2 getFrogSprite() {
		return frogSprite;
	}
	public String getLabelText() {
		return label.n1().toString();
	}
	
	public org.andengine.entity.sprite.d getBlinkSprite() {
		return blinkSprite;
	}
	public void attachAll() {
		// The leaf is the only entity also passed to f1; it is the one carrying the touch
		// override.
		this.scene.f1( getTapSprite());
		this.scene.U( getTapSprite());		
		this.scene.U( getFrogSprite());
		this.scene.U( this.label);
		this.scene.U( this.getBlinkSprite());
	}
	
	/**
	 * Leaves firstFrame and answerPending alone; the untapped branch of update sets firstFrame
	 * again.
	 */
	public void reset() {
		this.finished   =false;
		this.tapped = false;
		this.enabled  = true;
		this.ready = true;
		this.animTime = 0.0f;
	}
	public void setEnabled(boolean value) {
		this.enabled = value;
	}
	public void setFrogSprite(org.andengine.entity.sprite.a_2 frogSprite) {
		this.frogSprite = frogSprite;
	}
	
	 // ===========================================================
	// Methods
	// ===========================================================
	public void layout(int x, int y) {
		
		// Offsets are relative to x and y. For example, (100, 200) puts the frog at (100,
		// 215), the leaf at (105, 230), the blink sprite at (110, 220) and the label at (100,
		// 265).
		this.tapSprite.G0(x+5);
		// posX and posY keep their constructor values, because layout moves the entities without
		// updating them.
		this.blinkSprite.G0(x+10);
		this.frogSprite.G0(x);
		this.label.G0(x);
		tapSprite.H0(y+30);
		this.blinkSprite.H0(y+20);
		this.frogSprite.H0(y+15);
		this.label.H0(y+65);
	}

	public void setWord(String value) {
		
		label.q1(value);
	}

	public void setBlinkSprite(org.andengine.entity.sprite.d blinkSprite) {
		this.blinkSprite = blinkSprite;
	}
	
	
}
