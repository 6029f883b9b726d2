/*
 * Builds the score strip: a panel sprite, a score text, a multiplier text and icon, and a bonus
 * sprite whose touches call the listener. The score itself is a static field, so every instance
 * and the static accessors share one value, which GameDefaults.resetDefaults also zeroes.
 * Construct first, then call layout to place and attach the entities, and attachBonus to pass the
 * bonus sprite to scene.f1.
 */
package com.elvetra.tienganhlopx.games.beca.scene;

import com.elvetra.tienganhlopx.games.BaseScene;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.Strings;
import com.elvetra.tienganhlopx.games.beca.GameMetrics;
import com.elvetra.tienganhlopx.games.beca.GameResources;
import com.elvetra.tienganhlopx.games.beca.listener.ActionCallback;

import org.andengine.engine.Engine;

public class ScorePanel extends BaseScene {

	/**
	 * Static final, so it is computed once at class initialization and every panel uses the same
	 * size.
	 */
	private static final int panelHeight = GameMetrics.heightFromWidth(480.0f, 6.4f);
	private static final int iconSize = (int) (panelHeight * 0.4f);
	private static final int multiplierSize = GameMetrics.widthFromHeight(iconSize, 1.4328358f);
	private static int score = 0;
	private String scorePrefix = "";

	private org.andengine.entity.sprite.d panelSprite;
	private org.andengine.entity.sprite.d multiplierSprite;
	private org.andengine.entity.sprite.d bonusButton;
	private ActionCallback listener;

	private org.andengine.entity.text.a_2 scoreText;
	private org.andengine.entity.text.a_2 multiplierText;

	public ScorePanel(Engine mEngine, c.a.b.d.e scene,
                      GameActivity baseActivity, org.andengine.opengl.vbo.d vertexBufferObjectManager, GameResources resources) {
		super(scene, scene);
		activity = baseActivity;
		scorePrefix = baseActivity.getResources().getString(Strings.score_prefix);

		// The x shrinks by panelHeight/4 (integer division) while the width grows by the same
		// amount; panelHeight 75 gives x 222 and width 498.
		panelSprite = new org.andengine.entity.sprite.d(240 - panelHeight/4,
				800 - panelHeight/2, panelHeight/4 + 480, panelHeight,
				resources.panelRegion, vertexBufferObjectManager);
		
		float anchorX = 480 - panelHeight * 0.6f/2;
		float anchorY = 800 - panelHeight * 0.6f/2;

		multiplierSprite = new org.andengine.entity.sprite.d(anchorX - multiplierSize/2, anchorY - iconSize/2,
				multiplierSize, iconSize, resources.multiplierRegion, vertexBufferObjectManager);

		bonusButton = new org.andengine.entity.sprite.d(3f * (panelHeight * 0.85f) / 5f, panelSprite.f0(), panelHeight * 0.85f,
				panelHeight * 0.85f, resources.bonusRegion, vertexBufferObjectManager) {
			@Override
			public boolean g(c.a.c.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.h()) {
					// listener is called without a null check, so setListener must run before the
					// bonus sprite can be touched.
					listener.onAction();
				}
				return true;
			}
		};

		scoreText = new org.andengine.entity.text.a_2(0, 0, resources.scoreFont, scorePrefix + " 0", 20, vertexBufferObjectManager);
		multiplierText = new org.andengine.entity.text.a_2(0, 0, resources.scoreFont, "3 x", 20, vertexBufferObjectManager);
	}

	public static int getScore() {
		return score;
	}
	
	public static void resetScore() {
		score = 0;
	}
	
	public static void setScore(int score) {
		ScorePanel.score = score;
	}

	public int getPanelHeight() {
		return panelHeight;
	}

	public void addScore(int points) {
		score += points;
		// The total never drops below zero: score 5 plus -8 gives 0, not -3.
		if (score < 0) score = 0;
		scoreText.q1(scorePrefix + " " + score);
		// The multiplier text is rewritten from GameDefaults.lives, so lives 2 shows "2x" after
		// any score change.
		multiplierText.q1(GameDefaults.lives + "x");
	}

	public void attachBonus() {
		scene.f1(bonusButton);
	}

	public void layout() {
		scene.U(panelSprite);
		scene.U(bonusButton);
		
		int textHeight = (int) scoreText.getHeight();
		// Centers the text in the panel with integer math: panelHeight 75 and textHeight 31 give
		// offset 22 and y 800 - 22 - 15 = 763.
		int textOffset = (panelHeight - textHeight)/2;
		scoreText.l(235.2f, 800 - textOffset - textHeight/2);
		scene.U(scoreText);
		multiplierText.l(480 - textOffset - multiplierSize/2 - multiplierSize, 800 - textOffset - textHeight/2);
		scene.U(multiplierText);
		scene.U(multiplierSprite);
	}

	public void reset() {
		// Unlike the static resetScore, this also refreshes both texts.
		score = 0;
		multiplierSprite.E0(true);
		multiplierText.q1("3x");
		scoreText.q1(scorePrefix + " " + score);
	}

	public void setMultiplier(int value) {
		multiplierText.q1(value + "x");
	}

	public void setListener(ActionCallback listener) {
		this.listener = listener;
	}

}
