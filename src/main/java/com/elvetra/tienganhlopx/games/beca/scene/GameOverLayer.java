/*
 * Builds the end-of-round overlay: a background, a failure header, a score label over its own
 * backdrop, and continue, replay and exit buttons whose touches forward to callbacks or to the
 * activity. showGameOver has two states. A failure state keeps continue usable. A final state
 * writes the score into scoreLabel, passes it to ScoreStore.saveScore and flips the E0 state of
 * the header, label, backdrop and buttons. The owner must set the continue, replay and, when used,
 * exit callbacks before those buttons can be touched, because they are called without null checks.
 */
package com.elvetra.tienganhlopx.games.beca.scene;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.MenuButton;
import com.elvetra.tienganhlopx.games.Strings;
import com.elvetra.tienganhlopx.games.beca.GameMetrics;
import com.elvetra.tienganhlopx.games.beca.GameResources;
import com.elvetra.tienganhlopx.games.beca.listener.ActionCallback;
import com.elvetra.tienganhlopx.games.score.ScoreStore;

import org.andengine.engine.Engine;

public class GameOverLayer extends BaseScene {
	
	private org.andengine.entity.sprite.d background;
	private org.andengine.entity.text.a_2 failHeader;
	private org.andengine.entity.text.a_2 scoreLabel;
	private org.andengine.entity.sprite.d scoreBackground;
	private MenuButton replayButton;
	private MenuButton continueButton;
	private MenuButton exitButton;

	private ActionCallback continueCallback;
	private ActionCallback replayCallback;
	private ActionCallback exitCallback;

	/**
	 * Set only by showGameOver; while true, the continue handler skips its callback.
	 */
	private boolean gameOver = false;

	private final float buttonWidth = GameMetrics.percentWidth(0.65f);
	private final float buttonHeight = GameMetrics.heightFromWidth(buttonWidth, 2.5f);
	/**
	 * Runs after buttonWidth and buttonHeight in declaration order; the two half-heights add up to
	 * one buttonHeight, so titleY is 800 minus 2% of the height minus one buttonHeight.
	 */
	private final float titleY = 800 - GameMetrics.percentHeight(0.02f) - buttonHeight/2 - buttonHeight/2;
	boolean hasExitOption = false;

	/**
	 * hasExitOption is fixed for the layer's lifetime and picks which exit button variant is built
	 * below.
	 */
	public GameOverLayer(boolean hasExitOption, c.a.b.a_2 layer, Engine mEngine, c.a.b.d.e scene, GameActivity baseActivity, org.andengine.opengl.vbo.d vertexBufferObjectManager, GameResources resources) {
		super(layer, scene);
		activity = baseActivity;
		this.hasExitOption = hasExitOption;

		background = new org.andengine.entity.sprite.d(240, 400, resources.gameOverBackground, vertexBufferObjectManager);
		scoreBackground = new org.andengine.entity.sprite.d(240, 600, resources.scoreBackground, vertexBufferObjectManager);
		failHeader = new org.andengine.entity.text.a_2(240, titleY, resources.titleFont, baseActivity.getString(Strings.gamebeca_fail_header), vertexBufferObjectManager);
		scoreLabel = new org.andengine.entity.text.a_2(240, 500, resources.titleFont, baseActivity.getString(Strings.gamebeca_gameoverscore), 200, vertexBufferObjectManager);
		
		continueButton = new MenuButton(240, 56, 440, 90f, resources.buttonRegion, vertexBufferObjectManager, resources.buttonFont, 200) {

			@Override
			public boolean g(c.a.c.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// When h0() is false the event goes to the MenuButton handler unchanged; every
				// button handler in this file opens with the same guard.
				if (!h0()) {
					return super.g(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
				// The continue callback runs only while gameOver is false.
				if (pSceneTouchEvent.h() && !gameOver) {
					continueCallback.onAction();
				}
				return true;
			}
		};
		scene.f1(continueButton);

		replayButton = new MenuButton(122, 60, 220, 90f, resources.buttonRegion, vertexBufferObjectManager,  resources.buttonFont, 200) {

			@Override
			public boolean g(c.a.c.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!h0()) {
					return super.g(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
				if (pSceneTouchEvent.h()) {
					// The callback runs before resetDefaults, so during it ScorePanel.getScore and
					// GameDefaults.lives still hold the finished round's values.
					replayCallback.onAction();
					GameDefaults.resetDefaults();
				}
				return true;
			}
		};
		scene.f1(replayButton);

		if (hasExitOption) {
			// The half at x 355 mirroring replay, closing the activity itself
			exitButton = new MenuButton(355, 60, 220, 90f, resources.buttonRegion, vertexBufferObjectManager, resources.buttonFont, 200) {

				@Override
				public boolean g(c.a.c.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (!h0()) {
						return super.g(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
					if (pSceneTouchEvent.h()) {
						GameOverLayer.this.activity.finish();
					}
					return true;
				}
			};
		} else {
			// Without the exit option the button defers to exitCallback, which then must be set
			// through setExitCallback.
			exitButton = new MenuButton(355, 60, 220, 90f, resources.buttonRegion, vertexBufferObjectManager,  resources.buttonFont, 200) {

				@Override
				public boolean g(c.a.c.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (!h0()) {
						return super.g(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
					if (pSceneTouchEvent.h()) {
						exitCallback.onAction();
					}
					return true;
				}
			};
		}
		
		scene.f1(exitButton);
		
		continueButton.setLabel(baseActivity.getResources().getString(Strings.game_continue));
		replayButton.setLabel(baseActivity.getResources().getString(Strings.gamebeca_replay));
		exitButton.setLabel(baseActivity.getResources().getString(Strings.gamebeca_exit));
	}
	
	public void playIntro() {
		org.andengine.entity.modifier.g intro = new org.andengine.entity.modifier.g(GameMetrics.animationDuration, 0, 0.65f);
		scoreBackground.o0(intro);
	}

	public void attachAll() {
		layer.U(background);
		layer.U(failHeader);
		layer.U(continueButton);
		layer.U(replayButton);
		// Replay, exit and the score label start with E0(false), the same values
		// showGameOver(false) gives them; continue and failHeader are not changed here.
		replayButton.E0(false);
		layer.U(exitButton);
		exitButton.E0(false);
		layer.U(scoreLabel);
		layer.U(scoreBackground);
		scoreLabel.E0(false);
		scoreBackground.z0(0);
	}
	
	public void setReplayCallback(ActionCallback callback){
		replayCallback = callback;
	}

	/**
	 * Passing true calls ScoreStore.saveScore each time, so two true calls in a row save the same
	 * score twice; passing false restores the failure layout.
	 */
	public void showGameOver(boolean gameover) {
		gameOver = gameover;
		if (gameover) {
			// The label was built from the same string resource without a score argument; here the
			// current static score is formatted into it.
			scoreLabel.q1(activity.getResources().getString(Strings.gamebeca_gameoverscore, ScorePanel.getScore()));
			scoreLabel.E0(true);
			failHeader.E0(false);
			scoreBackground.E0(true);
			ScoreStore.saveScore(activity, ScorePanel.getScore());
		} else {
			scoreLabel.E0(false);
			failHeader.E0(true);
			scoreBackground.E0(false);
		}
		// Continue always takes the opposite E0 value from replay and exit, so exactly one group
		// is set true.
		continueButton.E0(!gameover);
		if (gameover) {
			replayButton.E0(true);
			exitButton.E0(true);
		} else {
			replayButton.E0(false);
			exitButton.E0(false);
		}
	}

    public void setContinueCallback(ActionCallback callback) {
        continueCallback = callback;
    }

	public void setExitCallback(ActionCallback callback) {
		exitCallback = callback;
	}

}
