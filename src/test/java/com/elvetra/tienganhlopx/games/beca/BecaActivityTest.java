/*
 * Plays the water game through taps and looper time. The checks cover its static GameDefaults and
 * ScorePanel state, the scene children at fixed indexes, and the frame listing's text. The water
 * drains for about 10.5 s at the start speed; an empty glass costs a life and shows a continue
 * button at (240, 56), or replay at (122, 60) and exit at (355, 60) once no lives are left. Those
 * buttons ignore taps while hidden.
 */
package com.elvetra.tienganhlopx.games.beca;

import static com.elvetra.tienganhlopx.games.GameTestSupport.play;
import static com.elvetra.tienganhlopx.games.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.elvetra.tienganhlopx.R;
import com.elvetra.tienganhlopx.games.beca.scene.GameDefaults;
import com.elvetra.tienganhlopx.games.beca.scene.GameOverLayer;
import com.elvetra.tienganhlopx.games.beca.scene.ScorePanel;
import com.elvetra.tienganhlopx.games.beca.scene.WordButton;
import com.elvetra.tienganhlopx.games.score.ScoreStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BecaActivityTest {
	private BecaActivity a;

	@Before
	public void start() {
		// These statics are set to wrong values before the build, so the checks below prove the
		// activity resets them to 3 lives and score 0.
		GameDefaults.lives = 0;
		ScorePanel.setScore(9);
		a = Robolectric.buildActivity(BecaActivity.class).setup().get();
	}

	/**
	 * Scene child 1 is what waterY reads, child 2 is the bubble, and children 9 and 10 are the two
	 * answer buttons.
	 */
	private c.a.b.a_2 child(int i) {
		return a.getEngine().getScene().getChildren().get(i);
	}

	private float waterY() {
		return child(1).f0();
	}

	private String label(int i) {
		return ((WordButton) child(9 + i)).getLabel().n1().toString();
	}

	private void answer(boolean right) {
		// Button 0 sits at y 379 and button 1 at y 213. With a.right 1 and right true, (1 == 0) ==
		// true is false, so the tap goes to 213.
		tap(a, 240, (a.right == 0) == right ? 379 : 213);
	}

	private boolean shows(int string) {
		return a.frameListing().contains(a.getString(string));
	}

	@Test
	public void startShowsWordWithBubbleSinkingWithWater() {
		// The activity has reset the statics that start set.
		assertEquals(3, GameDefaults.lives);
		assertEquals(0, ScorePanel.getScore());
		play(1);
		assertTrue(a.frameListing().contains("\"" + a.entry.getName() + "\""));
		assertEquals(a.entry.getMeaning(), label(a.right));
		assertNotEquals(a.entry.getMeaning(), label(1 - a.right));
		assertEquals(240, ((WordButton) child(10)).getLabel().getSceneX(), 0);
		// The water's value tracks 772 minus the depth ratio within 3 units, and the bubble stays
		// 68 below it.
		assertEquals(772 - a.water.getDepthRatio(), waterY(), 3);
		assertEquals(68, waterY() - child(2).f0(), 3);
		assertTrue(((org.andengine.entity.sprite.a_2) child(1)).t1());
		assertTrue(((org.andengine.entity.sprite.a_2) child(2)).t1());
	}

	@Test
	public void rightAnswerScoresAndRefillsThenWaterRisesAgain() {
		play(2);
		Object word = a.entry;
		answer(true);
		assertEquals(1, ScorePanel.getScore());
		// One right answer raises waterLevel from 0 to 0.2.
		assertEquals(0.2f, GameDefaults.waterLevel, 1e-6);
		assertNotSame(word, a.entry);
		// Within 0.45 s of an answer the water is back near the top, and a second later it is
		// draining again.
		play(0.45);
		assertTrue(waterY() > 765);
		assertTrue(child(2).f0() > 695);
		play(1);
		// A wrong answer takes the score from 1 back to 0 and still brings a new word.
		assertTrue(waterY() < 710);
		word = a.entry;
		answer(false);
		assertEquals(0, ScorePanel.getScore());
		assertNotSame(word, a.entry);
	}

	@Test
	public void emptyWaterCostsLifeAndShowsFailState() {
		// 10.5 s drain a full glass at the start speed.
		play(10.5);
		assertEquals(2, GameDefaults.lives);
		assertTrue(a.frameListing().contains("\"2x\""));
		assertTrue(shows(R.string.gamebeca_fail_header));
		assertTrue(shows(R.string.game_continue));
		// Lives remain, so only continue is offered, not replay.
		assertFalse(shows(R.string.gamebeca_replay));
		assertAnswersIgnored();
	}

	/**
	 * Neither the score nor the water may move when an answer is tapped while play is stopped.
	 */
	private void assertAnswersIgnored() {
		int score = ScorePanel.getScore();
		float y = waterY();
		answer(true);
		play(0.5);
		assertEquals(score, ScorePanel.getScore());
		assertEquals(y, waterY(), 0);
	}

	@Test
	public void continueRefillsWaterAndHiddenButtonsDoNothing() {
		play(1);
		// Replay and exit are tapped while hidden and must do nothing, including not finishing the
		// activity.
		tap(a, 240, 56);
		tap(a, 122, 60);
		tap(a, 355, 60);
		play(0.5);
		assertTrue(waterY() < 700);
		assertEquals(3, GameDefaults.lives);
		assertFalse(a.isFinishing());
		// After 1 + 0.5 + 9.5 s the glass is empty, and continue refills it at the cost of one
		// life.
		play(9.5);
		tap(a, 240, 56);
		assertFalse(shows(R.string.gamebeca_fail_header));
		play(0.45);
		assertTrue(waterY() > 765);
		assertTrue(child(2).f0() > 695);
		play(1);
		assertTrue(waterY() < 710);
		assertEquals(2, GameDefaults.lives);
	}

	@Test
	public void replayStartsNewGameAndExitFinishes() {
		// With one life, the first empty glass ends the game.
		GameDefaults.lives = 1;
		play(10.5);
		assertTrue(shows(R.string.gamebeca_replay));
		// After replay, the three button spots are tapped again and must again be ignored.
		tap(a, 122, 60);
		assertFalse(shows(R.string.gamebeca_replay));
		play(1);
		assertTrue(waterY() < 710);
		tap(a, 122, 60);
		tap(a, 355, 60);
		tap(a, 240, 56);
		play(0.5);
		assertTrue(waterY() < 700);
		assertFalse(a.isFinishing());
		// Back to one life, 9 more seconds (10.5 since replay) end the game again, and exit then
		// finishes.
		GameDefaults.lives = 1;
		play(9);
		tap(a, 355, 60);
		assertTrue(a.isFinishing());
	}

	@Test
	public void exitOptionKeepsReplayReachable() {
		// A standalone layer on a bare entity, built with true, shows that after game over both
		// replay and exit still react.
		GameOverLayer layer = new GameOverLayer(true, new c.a.b.a_2(), a.getEngine(),
				a.getEngine().getScene(), a, a.getVertexBufferObjectManager(), a.resources);
		boolean[] replayed = {false};
		layer.setReplayCallback(() -> replayed[0] = true);
		layer.attachAll();
		layer.showGameOver(true);
		tap(a, 122, 60);
		assertTrue(replayed[0]);
		assertFalse(a.isFinishing());
		tap(a, 355, 60);
		assertTrue(a.isFinishing());
	}

	@Test
	public void bonusGivesLifeBack() {
		// The bonus at (38, 763) adds one life, taking 3 to 4.
		tap(a, 38, 763);
		assertEquals(4, GameDefaults.lives);
		assertTrue(a.frameListing().contains("\"4x\""));
	}

	@Test
	public void wrongAnswerAtZeroKeepsScoreAtZero() {
		answer(false);
		assertEquals(0, ScorePanel.getScore());
		// The label ends in " 0" followed by the closing quote, so no negative score is shown.
		assertTrue(a.frameListing().contains(a.getString(R.string.score_prefix) + " 0\""));
	}

	@Test
	public void lifeLostPerEmptyWaterAndGameOverStoresBest() {
		answer(true);
		// After one right answer, each of two empty glasses costs a life and is continued. The
		// third empty glass leaves 0 lives.
		for (int lives = 2; lives > 0; lives--) {
			play(10.5);
			assertEquals(lives, GameDefaults.lives);
			assertFalse(shows(R.string.gamebeca_replay));
			tap(a, 240, 56);
		}
		play(10.5);
		assertEquals(0, GameDefaults.lives);
		assertTrue(shows(R.string.gamebeca_replay));
		assertTrue(a.frameListing().contains(a.getString(R.string.gamebeca_gameoverscore, 1)));
		assertEquals(1, a.getSharedPreferences(ScoreStore.PREFS, 0).getInt(ScoreStore.BEST_SCORE, 0));
		assertAnswersIgnored();
		// Overlay child 6 has been made visible by game over.
		assertTrue(a.overLayer.getChildren().get(6).getAlpha() > 0);
	}

	@Test
	public void replayStartsFromDefaults() {
		answer(true);
		GameDefaults.lives = 1;
		// A waterLevel of 8 empties the glass within 3 s, ending a one-life game. Replay must
		// bring waterLevel back to 0, so the next 5 s cost no life.
		GameDefaults.waterLevel = 8;
		play(3);
		assertEquals(0, GameDefaults.lives);
		tap(a, 122, 60);
		assertEquals(3, GameDefaults.lives);
		assertEquals(0, GameDefaults.waterLevel, 0);
		assertEquals(0, ScorePanel.getScore());
		assertTrue(a.frameListing().contains(a.getString(R.string.score_prefix) + " 0\""));
		assertTrue(a.frameListing().contains("\"3x\""));
		play(5);
		assertEquals(3, GameDefaults.lives);
	}
}
