/*
 * Drives one answer card: a frog sprite over a leaf sprite, a fail sprite and a caption holding a
 * word or a letter. A touch on the leaf sets tapped. update is called repeatedly with the elapsed
 * delta and does one of three things: it starts the frog's jump once per tap and turns the card
 * off when the jump ends, or, when outside code has set feedbackPhase, it blinks the fail sprite
 * and calls reset. The constructor builds the parts, attachSprites hands them to the scene, and
 * setPosition moves all four together.
 */
package com.elvetra.tienganhlopx.games.echnghetuvung.ui;

import c.a.b.d.e;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.echnghetuvung.EchNgheTuVungResources;
import com.elvetra.tienganhlopx.games.echnghetuvung.EchNgheTuVungSoundManager;
import com.elvetra.tienganhlopx.games.echtuvung.EchTuVungConstants;

import org.andengine.engine.Engine;
import org.andengine.entity.text.AutoWrap;
import org.andengine.util.adt.align.HorizontalAlign;

public class WordCard extends BaseScene {
	public float posX;
	public float posY;

	/**
	 * Grows by 10 * delta during the fail blink. reset and every untapped update set it back to 0.
	 */
	float animTime;
	private org.andengine.entity.sprite.d leafSprite;
	private org.andengine.entity.sprite.a_2 frogSprite;
	private org.andengine.entity.sprite.d failSprite;
	
	public org.andengine.entity.text.a_2 text;
	/**
	 * Cleared when l1() equals ANSWER_FRAME while t1() is true, and set again when the jump ends.
	 * reset leaves it unchanged.
	 */
	public boolean firstTry = true;
	private String word;
	public boolean active = true;
	public boolean tapped = false;
	/**
	 * Nothing in this class sets this to true; only reset clears it.
	 */
	public boolean feedbackPhase = false;
	public boolean resetPending = true;
	public boolean firstFrame = true;
	
	public WordCard(float pX, float pY, final Engine engine, final e currentScene,
				GameActivity currentSceneActivity,
				org.andengine.opengl.vbo.d vbom,
				final EchNgheTuVungResources resources,
				final String word) {
			this.scene = currentScene;
			this.activity = currentSceneActivity;
			this.posX = pX;
			this.posY = pY;
			
			// Offsets from (posX, posY) are: frog +0/+0 at 100x80, leaf +5/+30, fail +10/+20, text
			// -5/+75. setPosition repeats these offsets, so a change here must be mirrored there.
			this.setFrogSprite(new org.andengine.entity.sprite.a_2(this.posX, this.posY, 100, 80, resources.frogRegion, vbom));
			this.leafSprite = new org.andengine.entity.sprite.d(this.posX + 5, this.posY + 30, resources.leafRegion, vbom) {
				
                @Override
                public boolean g(final c.a.c.a.a_2 pTouchEvent, final float pX, final float pY) {
                	// Unlike the other touch handlers here, h() is not checked, so any event on
                	// the leaf sets tapped until reset.
                	tapped = true;
                    return true;
                }
        	};
        	this.leafSprite.F0(100);
        	this.leafSprite.w0(80);
        	
        	this.setFailSprite(new org.andengine.entity.sprite.d(this.posX + 10, this.posY +20, resources.failRegion, vbom));
        	this.getFailSprite().E0(false);

        	this.word = word;
        	
        	animTime = 0f;

        	
	        org.andengine.entity.text.b_2 alignCenter = new org.andengine.entity.text.b_2(AutoWrap.WORDS, EchTuVungConstants.computeWrapWidth(0.2f), HorizontalAlign.CENTER);
	        
	        // whole words get the word font, single letters the letter font
	        org.andengine.opengl.font.a_2 font = null;
	        // trim() ignores surrounding spaces: " a " gets letterFont and "cat" gets wordFont. An
	        // empty or blank word gets letterFont, and a null word throws here.
	        if (this.word.trim().length() > 1)
	        	font = resources.wordFont;
	        else
	        	font = resources.letterFont;
	        
	        // Capacity is 200 characters. The font is chosen once, so a later setText keeps it
	        // whatever the new string's length.
	        this.text = new org.andengine.entity.text.a_2(pX - 5, pY + 75, font, this.word, 200,
	        		alignCenter, vbom);

		}
		/**
		 * While untapped, the card is re-shown every call. After a tap it starts the frog's jump once
		 * and watches it. In feedbackPhase it blinks and then resets. An inactive card is hidden
		 * every call.
		 */
		public void update(float delta, EchNgheTuVungSoundManager soundManager) {
			if (this.active) {
				if(!this.tapped) {
					// Every untapped call applies v1(0) and re-arms firstFrame and animTime, so
					// the next tap starts from a clean state.
					this.getFrogSprite().E0(true);
					this.getFrogSprite().v1(0);
					this.getLeafSprite().E0(true);
					this.text.E0(true);
					this.firstFrame = true;
					animTime = 0;
					this.failSprite.E0(false);
				}
				else {
					if (!this.feedbackPhase) {
						// firstFrame is re-armed on every untapped call, so the jump starts once
						// per tap.
						if(firstFrame) {
							this.animate(EchTuVungConstants.FROG_FRAME_DURATION);
							firstFrame = false;
						}
						this.failSprite.E0(false);
						
						if (firstTry &&
								this.getFrogSprite().l1() == EchTuVungConstants.ANSWER_FRAME &&
								this.getFrogSprite().t1()) {
							firstTry = false;
						}
						
						// The jump ends once l1() is 15 or more while t1() is true. The card then
						// deactivates itself, and later updates go to hideAll.
						if (this.getFrogSprite().l1() >= 15 &&
								this.getFrogSprite().t1()){
							firstTry = true;
							this.getFrogSprite().E0(false);
							this.getLeafSprite().E0(false);
							this.text.E0(false);
							this.active = false;
						}
					}
					else {
						// blink the fail sprite, then reset the card
						animTime += 10 * delta;
						// The fail sprite is on up to 0.5, off until 1, on until 2, off until 3,
						// on until 4 (exactly 4 included) and off after that. Above 6 the card
						// resets; deltas totalling 0.61, for example, give 6.1 and a reset.
						this.getFrogSprite().v1(0);
						this.failSprite.E0(true);
						if (animTime > 0.5 && animTime < 1)
							this.failSprite.E0(false);
						if (animTime >= 1 && animTime < 2)
							this.failSprite.E0(true);
						if (animTime >= 2 && animTime < 3)
							this.failSprite.E0(false);
						if (animTime >= 3 && animTime < 4)
							this.failSprite.E0(true);
						if (animTime > 4)
							this.failSprite.E0(false);
						if (animTime > 6) {
							this.reset();
						}
					}
				}
			}
			else {
				hideAll();
			}
		}
		public void hideAll() {
			this.getLeafSprite().E0(false);
			this.getFailSprite().E0(false);
			this.getFrogSprite().E0(false);
			this.text.E0(false);
		}
		public void animate(long duration) {
			this.getFrogSprite().q1(duration);
		}
		public org.andengine.entity.sprite.d getLeafSprite() {
			return leafSprite;
		}
		public org.andengine.entity.sprite.a_2 getFrogSprite() {
			return frogSprite;
		}
		/**
		 * Reads the caption, so after setText it returns the new string, while the private word
		 * field keeps the constructor value.
		 */
		public String getText() {
			return this.text.n1().toString();
		}
		
		public org.andengine.entity.sprite.d getFailSprite() {
			return failSprite;
		}
		/**
		 * f1 is applied only to the leaf, the one sprite whose touch handler is overridden. The
		 * fail sprite is added last.
		 */
		public void attachSprites() {
			this.scene.f1(this.getLeafSprite());
			this.scene.U(this.getLeafSprite());  
			this.scene.U(this.getFrogSprite());
			this.scene.U(this.text);
			this.scene.U(this.getFailSprite());
		}
		/**
		 * firstTry and firstFrame are left as they are. firstFrame is re-armed on the next
		 * untapped call.
		 */
		public void reset() {
			this.feedbackPhase = false;
			this.tapped = false;
			this.active = true;
			this.resetPending = true;
			this.animTime = 0;
		}
		public void setActive(boolean active) {
			this.active = active;
		}
		public void setFrogSprite(org.andengine.entity.sprite.a_2 frogSprite) {
			this.frogSprite = frogSprite;
		}
		/**
		 * Takes ints and leaves the posX and posY fields unchanged, so those fields keep the
		 * constructor position.
		 */
		public void setPosition(int posX, int posY) {
			this.leafSprite.G0(posX + 5);
			this.leafSprite.H0(posY + 30);
			
			this.frogSprite.G0(posX );
			this.frogSprite.H0(posY);
			
			this.failSprite.G0(posX + 10);
			this.failSprite.H0(posY +20);
			
			
			this.text.G0(posX - 5);
			this.text.H0(posY + 75);
		}
		public void setText(String string) {
			this.text.q1(string);
		}
		public void setFailSprite(org.andengine.entity.sprite.d failSprite) {
			this.failSprite = failSprite;
		}

}
