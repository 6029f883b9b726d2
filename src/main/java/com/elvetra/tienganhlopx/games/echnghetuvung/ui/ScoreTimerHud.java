/*
 * Draws a screen's top bar: a banner, a back button, a score label and a minutes:seconds
 * countdown. The score is a static int, shared by all instances and kept until reset or setScore
 * changes it. A repeating engine handler started by layoutAndAttach lowers timeLeft while running
 * is true. The digits on screen change only when updateTime runs, either directly or through reset
 * and setTimeLeft. The constructor builds the sprites and texts, and layoutAndAttach must follow
 * to place and attach them.
 */
package com.elvetra.tienganhlopx.games.echnghetuvung.ui;

import c.a.b.d.e;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.GameConstants;
import com.elvetra.tienganhlopx.games.Strings;
import com.elvetra.tienganhlopx.games.echnghetuvung.EchNgheTuVungResources;
import com.elvetra.tienganhlopx.games.echtuvung.EchTuVungConstants;

import org.andengine.engine.Engine;

public class ScoreTimerHud extends BaseScene {

	/**
	 * Computed once when the class loads, and every vertical position below depends on it.
	 * Positions use 800 - barHeight/2, which is 760 for a height of 80.
	 */
	private static int barHeight = EchTuVungConstants.computeBarHeight(480f, 6.4f);
	
	private org.andengine.entity.sprite.d barSprite;
	/**
	 * Seconds remaining; the constructor formats this value once, before any tick.
	 */
	public int timeLeft = GameConstants.TIME_LIMIT;
	/**
	 * Changed only through updateTime, and so through reset and setTimeLeft. The handler lowers
	 * timeLeft only while this is true.
	 */
	boolean running;
	
	private static int score = 0;
	private String scoreMessage;
	
	private org.andengine.entity.sprite.d exitButtonSprite;
	private org.andengine.entity.text.a_2 scoreLabel;
	
	private org.andengine.entity.text.a_2 minutesText;
	private org.andengine.entity.text.a_2 secondsText;
	private org.andengine.entity.text.a_2 colonText;

	org.andengine.engine.handler.d.b_2 timerHandler;
	
	public ScoreTimerHud(final Engine engine, final GameActivity activity, e currentScene,
				GameActivity currentSceneActivity,
				org.andengine.opengl.vbo.d vbom,
				final EchNgheTuVungResources resources) {
		this.scene = currentScene;
		this.activity = currentSceneActivity;
		
        this.scoreMessage = currentSceneActivity.getResources().getString(Strings.score_prefix) + " " + String.valueOf(0);
		
        // Uses integer division: x = 240 - barHeight/4 and width = 480 + barHeight/4. A height of
        // 80 gives x 220, y 760 and width 500.
        this.barSprite = new org.andengine.entity.sprite.d(240 - barHeight/4,
    			800 - barHeight/2, 480 + barHeight/4,
    			barHeight, resources.scoreBannerRegion, vbom);
        
        float exitButtonSize = barHeight * 0.85f;
        this.exitButtonSprite = new org.andengine.entity.sprite.d(
        	(3*exitButtonSize)/5,
        	barSprite.f0(),
        	exitButtonSize, exitButtonSize, resources.backButtonRegion, vbom) {
			
			@Override
			public boolean g(final c.a.c.a.a_2 pTouchEvent, final float pX, final float pY) {
                if(pTouchEvent.h()) {
                	// onBackPressed is posted with runOnUiThread so that it runs on Android's main
                	// thread.
                	ScoreTimerHud.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            	activity.onBackPressed();
                            }
                    });
                }
                return true;
        	}
		};
		
		// All four texts have capacity 50. The label starts as the score prefix followed by 0.
		this.scoreLabel = new org.andengine.entity.text.a_2(230, 800 - barHeight/2, resources.timerFont, scoreMessage, 50, vbom);

		// Seconds are split with integer division: 125 gives minutes 2 and seconds 5, shown as "2"
		// and "5" with no zero padding.
		int seconds = this.timeLeft;
		int minutes = seconds / 60;
		
		this.minutesText = new org.andengine.entity.text.a_2(370, 800 - barHeight/2, resources.timerFont, String.valueOf(minutes), 50, vbom);
		this.secondsText = new org.andengine.entity.text.a_2(420, 800 - barHeight/2, resources.timerFont, String.valueOf(seconds - minutes*60), 50, vbom);
		this.colonText = new org.andengine.entity.text.a_2(390, 800 - barHeight/2, resources.timerFont, ":", 50, vbom);
		
	}
	
	public static int getScore() {
		return score;
	}

	public static void setScore(int score) {
		ScoreTimerHud.score = score;
	}
	/**
	 * Negative points can lower the score, but it is clamped at 0: a score of 3 plus -5 gives -2,
	 * which is stored as 0.
	 */
	public void addScore(int points) {
		score += points;
		if (score < 0)
			score = 0;
		this.scoreLabel.q1(this.activity.getResources().getString(Strings.score_prefix) + " " + score);
	}
	
	public void layoutAndAttach() {
		this.scene.U(this.barSprite);
		
		// The button size is 0.85 of barHeight, truncated here. With barHeight 80 the size is 68
		// and diff is 6, so l gets x 49 and y 800 - 6 - 34 = 760, level with the banner's 760.
		int buttonHeight = (int)this.exitButtonSprite.getHeight();
		int buttonWidth = (int)this.exitButtonSprite.getWidth();

		int diff = (barHeight - buttonHeight)/2;
		this.exitButtonSprite.l(buttonWidth/2 + 15, 800 - diff - buttonHeight/2);
		
		this.scene.U(this.exitButtonSprite);
		this.scene.f1(this.exitButtonSprite);

		this.scene.U(this.scoreLabel);
		this.scene.U(this.minutesText);
		this.scene.U(this.secondsText);
		this.scene.U(this.colonText);
		
		// Each call registers one more handler, so a second call would make timeLeft drop twice
		// per tick while running.
		startTimer(scene);
	}
	
	/**
	 * The argument sets the running flag: reset(true) lets the handler count down from TIME_LIMIT
	 * at once, while reset(false) leaves it paused.
	 */
	public void reset(boolean running) {
		score = 0;
		this.timeLeft = GameConstants.TIME_LIMIT;
		
		this.scoreLabel.q1(this.activity.getResources().getString(Strings.score_prefix) + " " + String.valueOf(score));
		
		this.updateTime(running, 0);
	}
	
	/**
	 * Always pauses the countdown, because it passes false to updateTime.
	 */
	public void setTimeLeft(int t) {
		this.timeLeft = t;
		this.updateTime(false, 0);
	}
	// counts the time down by one every second while running
	public void startTimer(e scene) {
		scene.p0((timerHandler = new org.andengine.engine.handler.d.b_2(1.0f, true, new org.andengine.engine.handler.d.a_2() {
			
			@Override
			public void a(org.andengine.engine.handler.d.b_2 pTimerHandler) {
				if (running) {
				// Clamps at zero, so the handler never takes timeLeft below 0. The texts are not
				// refreshed here.
				if (--timeLeft < 0)
					timeLeft = 0;
				}
			}
		})));
	}
	/**
	 * add may be negative and is not clamped: timeLeft 10 with add -15 becomes -5, shown as "0"
	 * and "-5" because Java division truncates toward zero.
	 */
	public void updateTime(boolean running, int add) {
		this.running = running;
		this.timeLeft += add;
		
		int seconds = this.timeLeft;
		int minutes = seconds / 60;
		this.minutesText.q1(String.valueOf(minutes));
		this.secondsText.q1(String.valueOf(seconds - minutes*60));
		
	}
	
}
