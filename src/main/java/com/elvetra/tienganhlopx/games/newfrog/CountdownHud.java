/*
 * Keeps the round's score and remaining seconds and shows them on a bar with a back button and
 * four text labels, all built in the constructor. layout passes those entities to the scene and
 * then calls registerTimer, so the countdown starts ticking only once layout has run. On each tick
 * of the timer handler, secondsLeft drops by one while the running field is true. addTime and
 * reset set that field and redraw the minute and second labels. The back button's touch handler
 * posts onBackPressed to the UI thread.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import android.app.Activity;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameConfig;
import com.elvetra.tienganhlopx.games.Strings;
import com.elvetra.tienganhlopx.games.echtuvung.EchTuVungConfig;

import org.andengine.engine.Engine;

public class CountdownHud extends BaseScene
{
	public int score;
	/**
	 * Starts at GameConfig.gameTime, and reset restores it to that value. The timer clamps it at
	 * 0, but addTime does not.
	 */
	public int secondsLeft = GameConfig.gameTime;
	private org.andengine.entity.sprite.d barSprite;
	
	private org.andengine.entity.sprite.d backButton;
	private org.andengine.entity.text.a_2 scoreLabel;
	private org.andengine.entity.text.a_2 minutesText;
	private org.andengine.entity.text.a_2 secondsText;
	private org.andengine.entity.text.a_2 colonText;
	private String scoreText;
	org.andengine.engine.handler.d.b_2 timerHandler;
	 public Activity activity;
	/**
	 * Static, so every instance shares it. It sets the bar height, the button size and the common
	 * label row at 800 - barHeight/2.
	 */
	private static int barHeight = EchTuVungConfig.scaleSize(480, 6.4f);
	/**
	 * The timer reads it on every tick. Only addTime writes it, and reset goes through addTime.
	 */
	boolean running;
	
	// ===========================================================
	// Constructors
	// ===========================================================

	public CountdownHud(Engine engine, c.a.b.d.e scene,
			NewFrogActivity act, org.andengine.opengl.vbo.d vbom, NewFrogAssets assets) {
		super();
		this.scene = scene;

		this.activity = act;
		
		// Uses the same prefix, space and number format that incrementScore and reset rebuild,
		// starting at 0.
		scoreText = this.activity
				.getResources().getString(Strings.score_prefix)
				+ " " + String.valueOf(0);

		
		this.barSprite = new org.andengine.entity.sprite.d(
				240, 800-barHeight/2,480,barHeight, assets.scoreBannerTexture, vbom);
		

		// The button is 85 percent of the bar height, so a bar of 80 gives 68.
		final float buttonSize = CountdownHud.barHeight*0.85f;
		this.backButton = new org.andengine.entity.sprite.d(
				3 * buttonSize / 5,
				barSprite.f0(),
				buttonSize,
				buttonSize, 
				assets.backButtonTexture,
				vbom
				) {
			@Override
			public boolean g(c.a.c.a.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only events for which h() is true have an effect, but every touch still returns
				// true.
				if (pSceneTouchEvent.h()) {
					// onBackPressed runs on the UI thread. The isFinishing check skips it when the
					// activity is already closing.
					activity.runOnUiThread(new Runnable() {

			            @Override
			            public void run(){
			            	if ( activity.isFinishing() ) {
			                	return;
			                }
			        		activity.onBackPressed();
			            }
			        });
				}
				return true;
			}
		};
		
		
		// Seconds are not zero-padded: 65 shows 1 and 5 in separate labels, with the colon label
		// between them.
		final int minutes = secondsLeft/60;
	
		this.minutesText = new org.andengine.entity.text.a_2(
				370,
				800-barHeight/2,
				assets.scoreFont,
				String.valueOf(minutes),
				50, vbom);

		this.secondsText = new org.andengine.entity.text.a_2(
				420,
				800-barHeight/2,
				assets.scoreFont,
				String.valueOf(secondsLeft -(minutes*60)),
				50, vbom);
		
		this.colonText = new org.andengine.entity.text.a_2(390,
				800-barHeight/2,
				assets.scoreFont,
				":",
				50, vbom);
		
		this.scoreLabel = new org.andengine.entity.text.a_2(
				230,
				800-barHeight/2,
				assets.scoreFont,
				scoreText,
				50, vbom);
		
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void incrementScore() {
		score++;
	
		// Rebuilds the whole label text from the resource prefix on every point rather than
		// appending to it.
		scoreLabel.q1(this.activity.getResources().getString(Strings.score_prefix) + " " +  String.valueOf(score));
		
	}


	public void layout() {
	
		this.scene.U( barSprite);
		
		final float buttonHeight = backButton.getHeight();
		final float buttonWidth = backButton.getWidth();
		// Integer gap between the button and the bar edge. With barHeight 80 and a button height
		// of 68, blank is 6 and the button's y is 800 - 6 - 34 = 760.
		int blank = (barHeight - (int)buttonHeight)/2;
	
		backButton.l((int)buttonWidth/2+20, 800-blank-(int)buttonHeight/2);
		this.scene.U( backButton);
		this.scene.f1( backButton);
		
		this.scene.U( this.scoreLabel);
		this.scene.U( this.minutesText);
		this.scene.U( this.secondsText);
		this.scene.U( this.colonText);

		// Each layout call builds a new handler. With two registered handlers, secondsLeft would
		// drop twice per tick period.
		registerTimer(this.scene);
	}


	public void reset(boolean running) {
		score  = 0;
		secondsLeft = GameConfig.gameTime;
		scoreLabel.q1(
				this.activity.getResources().getString(Strings.score_prefix) 
				+ " " 
				+ String.valueOf(score));
		// Passing 0 keeps the restored time while it sets the running flag and redraws the minute
		// and second labels.
		this.addTime(running,0);
		
	}
	public void registerTimer(c.a.b.d.e scene) {

		// The listener reads the running field, because registerTimer has no parameter of that
		// name.
		this.timerHandler =  new org.andengine.engine.handler.d.b_2(1.0f, true,
				new org.andengine.engine.handler.d.a_2() {
					@Override
					public void a(org.andengine.engine.handler.d.b_2 pTimerHandler) {
							// Counts down only while running and never goes below 0; addTime
							// rewrites the labels.
							if ( running) {
								if (--secondsLeft  < 0) {
									secondsLeft = 0;
								}
								// running here is the field, so each tick keeps the current flag
								// and only redraws the labels.
								addTime(running, 0);
								
									
							}
							}
									
					
		});
			// Registered on the scene passed in; layout passes this.scene.
			scene.p0(timerHandler);
			
	
	}
	/**
	 * seconds may be negative and is added without clamping. A secondsLeft of 50 with seconds 70
	 * gives 120, shown as 2 and 0.
	 */
	public void addTime(boolean running, int seconds) {
		this.running = running;
	
		secondsLeft += seconds;
		// The division truncates toward zero. For example, 125 gives 2 and 5, and -30 gives 0 and
		// -30.
		final int minutes = secondsLeft/60;
		this.minutesText.q1(String.valueOf(minutes));
		this.secondsText.q1(String.valueOf(secondsLeft-(minutes*60)));
		
	}
}
