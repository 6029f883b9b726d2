/*
 * Runs one falling-word round. It picks an entry, often misspells a word or reorders a phrase, and
 * puts the word, bomb and basket sprites at one randomly chosen column. update(), called
 * repeatedly, lowers the word by stepSize and swings it until it passes GROUND_Y or is touched.
 * Then it ends either with the basket sliding off screen or with the bomb animation finishing.
 * result turns true at the end, and caught marks the bomb endings that set it.
 */
package com.elvetra.tienganhlopx.games.thunghang.gameplay;

import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_SRC_ALPHA;

import c.a.b.d.e;

import com.elvetra.libs.entry.GameWordEntry;
import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.thunghang.ThungHangConstants;
import com.elvetra.tienganhlopx.games.thunghang.ThungHangResources;
import com.elvetra.tienganhlopx.games.thunghang.ThungHangSoundManager;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.opengl.vbo.d;

public class WordRound extends BaseScene{

	int[] xPositions;

	public Basket basket;

	public int targetIndex;

	/**
	 * Set only on the two bomb endings of an active round; the inactive ending leaves it false.
	 */
	public boolean caught;
	
	public float targetX;

	private org.andengine.entity.sprite.d wordSprite;

	public Boolean result = false, active = true;

	/**
	 * hit is set by the first qualifying touch; overflow is set only when that touch lands on an
	 * altered word.
	 */
	public boolean overflow = false, hit;
	
	private ThungHangSoundManager soundManager;

	public float cursorY;

	public float stepSize;

	/**
	 * Makes dropBomb position and start the bomb once, however many frames call it.
	 */
	private boolean needsSetup = true;

	float [] offsets;

	private float angle;

	/**
	 * Swing direction: true moves angle toward -SWING_LIMIT, false toward +SWING_LIMIT.
	 */
	private boolean swinging;
	
	public org.andengine.entity.text.a_2 label;
	
	public BombItem bomb;
	
	public boolean uiFadedIn = true;
	
	private ArrayList<GameWordEntry> words;

	private GameWordEntry currentEntry;

	/**
	 * True when the shown text equals the entry's name. It decides, together with hit, which
	 * ending the round takes.
	 */
	public boolean wordUnchanged;

	public WordRound(Engine mEngine,ThungHangSoundManager mSoundManager,e mScene,GameActivity mActivity,
			final d vbom, final ThungHangResources mResources,int[] xPositions,ArrayList<GameWordEntry> words) {
	
		this.scene=mScene;
		this.activity=mActivity;
		
		soundManager = mSoundManager ;
		
		this.xPositions = xPositions;
		
		caught = false;
		
		result = false;
		active = true;
		overflow = false;
		cursorY = 870f;
		stepSize = ThungHangConstants.BASE_STEP;

		
		
		setNeedsSetup(true);
		hit = false;
		
		uiFadedIn = false;

		offsets = ThungHangConstants.OFFSETS;

		// Redraws until the column differs from the previous round's, which is kept in a static
		// field shared across rounds.
		targetIndex = randomInt(0, xPositions.length - 1);

		while (targetIndex == ThungHangConstants.LAST_TARGET_INDEX) {
			targetIndex = randomInt(0, xPositions.length - 1);
		}

		ThungHangConstants.LAST_TARGET_INDEX = targetIndex;

		targetX = xPositions[targetIndex];
		
		angle = offsets[randomInt(0, offsets.length - 1)];
		
		this.words = words;
		
		String word = pickWord();

		wordSprite = new org.andengine.entity.sprite.d(
				targetX, cursorY,
				ThungHangConstants.WORD_WIDTH, ThungHangConstants.WORD_HEIGHT,
				mResources.wordRegion, vbom) {
			

			// A touch while the word is still falling stops it
			@Override
			public boolean g(c.a.c.a.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Counts only the first touch of an active round, and only while f0() is still
				// more than 20 above GROUND_Y; later touches are consumed without effect.
				if (active && !hit && getWordSprite().f0() >= ThungHangConstants.GROUND_Y + 20f) {
					
					if(!wordUnchanged) overflow = true;
					
					hit = true;
									
				}

				return true;
			}

		};

		//--------- init bomb
		bomb = new BombItem(targetX - 10f, 200f, mEngine, mScene, mActivity, vbom,mResources);
			
		basket = new Basket(wordSprite.e0(), ThungHangConstants.GROUND_Y - 50f, mEngine, mScene, mActivity, vbom, mResources);
	
		label = new org.andengine.entity.text.a_2(wordSprite.getWidth() / 2f, wordSprite.getHeight()/ 2f + 50f,
				mResources.labelFont, "", 200, vbom);
		
		label.q1(word);

		swinging = true;
		
		bomb.getSprite().E0(false);
		
		basket.getSprite().E0(false);
		
		bomb.landed = false;
		
		basket.offScreen  = false;
		
		getWordSprite().G0(targetX);
		
		basket.getSprite().G0(targetX);
		
		bomb.getSprite().G0(targetX);
	}
	
	
	private boolean hasBracket(String word) {
		char [] brackets = {')','('};
		
		for (char c : brackets) {
			if(word.indexOf(c)>0){
				return true;
			}
		}
		
		return false;
	}

	// Swaps two random words of a phrase
	private String swapWords(String word){
		
		String string = "";
		
		String [] words = word.replace(".", "").split(" ");
		
		int randomInt1 = randomInt(0, words.length-1);
		
		int randomInt2 = randomInt(0, words.length-1);

		// Equal picks return the input untouched, so pickWord's equality check then marks the word
		// unchanged.
		if(randomInt1 == randomInt2){
			return word;
		}
		
		String switched = words[randomInt1];
		
		words[randomInt1] = words[randomInt2];
		
		words[randomInt2] = switched;
		
		for (String w : words) {
			string +=  w + " ";
		}
		
		return word.endsWith(".")?string.trim()+".":string.trim(); 

	}
	
	// Inserts, swaps or replaces letters to misspell the word
	private String mutateWord(String s){
		
		if(s.length()<=2){
			return s;
		}
		
		int i;
		
		// Three-letter words always get an insertion; longer ones draw uniformly among replace
		// (3), swap (2) and insert (1).
		if(s.length()<=3){
			i = 1;
		}else{
			i = this.randomInt(1, 3);
		}
		
			switch (i) {
			case 3:
				
				// The random lowercase letter may equal the one it replaces, leaving the word
				// unchanged.
				int ir3 = randomInt(0, s.length()-1);
				char randomChar3 = (char) randomInt(97, 122);
				char[] c3 = s.toCharArray(); c3[ir3] = randomChar3;
				s = new String(c3);
				
		
				break;
	
			case 2:
				
				char[] c2 = s.toCharArray();
				
				int r 	= randomInt(0, s.length() - 1);
				int r2  = randomInt(0, s.length() - 1);
										
				// Redraws until the positions differ, so two distinct characters swap, though
				// equal letters still give the same word.
				while(r==r2){
					r2  = randomInt(0, s.length() - 1);
				}

				char w = c2[r];
				
				c2[r] = c2[r2];
				c2[r2] = w;
				
				s = new String(c2);
				
				break;
				
			case 1:
	
				// The index is below the length, so the letter is never appended at the end.
				// Example: "cat", index 1, 'x' gives "cxat".
				int ir1		  = randomInt(0, s.length()-1);
				char randomChar = (char) randomInt(97, 122);
				s =  insertChar(s,randomChar,ir1);
						
					
				break;
				
			}
			
		return s;
	}
	
	private static String insertChar(String string, char inserted, int position) {
		return string.substring(0, position) + inserted + string.substring(position, string.length());
	}

	private String pickWord() {
		
		// With no words the label is empty, currentEntry stays null and wordUnchanged keeps its
		// default false.
		if(words == null || words.size() == 0){
			 
			return "";
		
		}else{

		 Random rand = new Random();

		 int randomIndex = rand.nextInt(words.size());
			 
		 currentEntry	= words.get(randomIndex);
		 
		 String rs = currentEntry.getName();
		 
		 // About two calls in three, when the clock's millisecond count is not a multiple of 3, a
		 // word longer than two characters with no bracket is altered.
		 if (System.currentTimeMillis() % 3 != 0 && rs.length()>2 && !hasBracket(rs)){
			 if(rs.contains(" ")){
				 rs = swapWords(rs);
			 }else{
				 rs = mutateWord(rs);
			 }
		 }
		 
		 // Compared after the change, because every alteration can leave the text as it was.
		 wordUnchanged = rs.equals(currentEntry.getName());
		 
		 return rs;
		
		}
	}

	private void fadeInUi() {
		// Runs once per round: the constructor clears uiFadedIn and this sets it again. e1 gets
		// the standard GLES source-alpha blend factors.
		if (!uiFadedIn){
			getWordSprite().o0(new org.andengine.entity.modifier.c_2(1.0f));
			getWordSprite().e1(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
			label.o0(new org.andengine.entity.modifier.c_2(1.0f));
			label.e1(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
			uiFadedIn = true;
		}
	}

	public int randomInt(int min, int max) {
		// Both bounds are inclusive: for 1 and 3, Math.random() times 3 truncates to 0 to 2,
		// giving 1 to 3.
		return min + (int)(Math.random() * ((max - min) + 1));
	}
	
	/**
	 * Undoes what attachLabel added: the word sprite with its label, the bomb and the basket.
	 */
	public void release(){
		scene.Z(getWordSprite());
		scene.Z(label);
		scene.g1(getWordSprite());
		bomb.removeFromScene();
		basket.removeFromScene();
	}

	public void dropBomb(boolean withSound) {
		
		if(needsSetup){
			bomb.posY = wordSprite.f0();
			bomb.getSprite().H0(bomb.posY);
			bomb.getSprite().p1(0);
			bomb.drop(soundManager,withSound);
			needsSetup = false;
			bomb.getSprite().E0(true);
		}
			
		fadeInUi();
		bomb.land();
	}

	public void moveBasket() {
		
		// A word whose e0() is at most 240 sends the basket toward the -100 bound, any other
		// toward 500; B0 gets the opposite sign in each case.
		if(wordSprite.e0()<=240f){
			basket.setSpeed(-ThungHangConstants.BASKET_SPEED);
			basket.getSprite().B0(1f);
		}else{
			basket.getSprite().B0(-1f);
			basket.setSpeed(ThungHangConstants.BASKET_SPEED);
		}
		
		fadeInUi();
		
		basket.getSprite().E0(true);
		basket.move();
	}

	public org.andengine.entity.sprite.d getWordSprite() {
		return wordSprite;
	}

	public GameWordEntry getCurrentEntry(){
		return currentEntry;
	}
		
	public void attachLabel() {
		getWordSprite().U(label);
		scene.f1(getWordSprite());
		scene.U(getWordSprite());
		
		bomb.addToScene();
		basket.addToScene();
		basket.setIdleTexture();
	}


	public void setNeedsSetup(boolean needsSetup) {
		this.needsSetup = needsSetup;
	}


	public void setActive(boolean active) {
		this.active = active;
	}
	
	public void update(){
		
		if (active) {

			// Falling phase. The else branch handles the word after it has passed GROUND_Y.
			if (getWordSprite().f0() >= ThungHangConstants.GROUND_Y) {

				if (!hit) {
					
					wordSprite.E0(true);
					
					// angle walks by SWING_STEP between the two limits and reverses at each one.
					if (swinging) {
						angle -= ThungHangConstants.SWING_STEP;
		
						if (angle <= -ThungHangConstants.SWING_LIMIT) {
							swinging = false;
						}
					} else {
						angle += ThungHangConstants.SWING_STEP;
		
						if (angle >= ThungHangConstants.SWING_LIMIT) {
							swinging = true;
						}
					}
		
					cursorY = (wordSprite.f0()) - stepSize;
		
					wordSprite.H0(cursorY);
	
				} else {
								
					// A touched unchanged word ends with the bomb, and caught is set once its
					// animation has landed and the fade has run.
					if(wordUnchanged){
						
						dropBomb(true);
						
						if(bomb.landed && uiFadedIn){
							
							caught = true;
							
							release();
							
							result = true;
						}
						
					}else{
					
					// A touched altered word within four steps of GROUND_Y sends the basket away;
					// farther up it keeps descending by ten steps a frame with no swing.
					if (getWordSprite().f0() <= ThungHangConstants.GROUND_Y + (stepSize * 4f)) {
						
						int distance = (int) (wordSprite.e0() - basket.getSprite().e0());
	
						if (Math.abs(distance) == 0) {
							soundManager.play(ThungHangSoundManager.SOUND_NAME.SOUND_CORRECT);
						}
						
						moveBasket();
						
						if (basket.offScreen) {
														
							release();
							
							result = true;
							
						}
					} else {
	
						cursorY = (wordSprite.f0()) - (stepSize * 10f);
	
						angle = 0f;
	
						wordSprite.H0(cursorY);
					}
						
					}
						
					
				}

			} else {
				// Zeroing stepSize and angle freezes and straightens the word.
				stepSize = 0f;
				
				if (angle < 0) {
					angle = 0f;
				} else if (angle > 0) {
					angle = 0f;
				}
			
			
				
				// An untouched unchanged word, or a touched one, leaves on the basket. An
				// untouched altered word gets the bomb and sets caught.
				if(wordUnchanged || hit){
				
					int distance = (int) (wordSprite.e0() - basket.getSprite().e0());
					
					if (Math.abs(distance) == 0) {
						soundManager.play(ThungHangSoundManager.SOUND_NAME.SOUND_CORRECT);
					}
					
					moveBasket();
					
					if (basket.offScreen) {
													
						release();
						
						result = true;
						
					}
				}else{
					dropBomb(true);
					if(bomb.landed && uiFadedIn){
						release();
						caught=true;
						result = true;
					}
				}

			}
		} else {		
			// A deactivated round still finishes its bomb animation, silently and without setting
			// caught.
			dropBomb(false);		
			if(bomb.landed){
				release();
				result = true;
			}
		}
	
		// For a positive height the height cancels, so this equals atan(angle): angle 0 gives 0
		// and angle 1 gives pi/4.
		float rotationInRads = (float) Math.atan2(angle * getWordSprite().getHeight(),
				getWordSprite().getHeight());

		wordSprite.x0(org.andengine.util.j.a_2.c(rotationInRads));
		
	}
	
}
