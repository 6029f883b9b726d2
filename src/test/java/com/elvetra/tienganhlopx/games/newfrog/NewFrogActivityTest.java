/*
 * Plays the new frog game. A start sound plays, then four ready sprites show one after another for
 * 1 s each, with taps dropped meanwhile. After that the timer runs and the prompts show, and the
 * round's target is spoken. A right tap scores after about 1.1 s and speaks the next target, a
 * wrong one only blinks, and at 0 seconds play stops.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import static com.elvetra.tienganhlopx.games.GameTestSupport.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.elvetra.tienganhlopx.R;
import com.elvetra.tienganhlopx.games.GameTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewFrogActivityTest {
	private NewFrogActivity activity;
	private FrogGame game;
	private TextToSpeech tts;

	/**
	 * Builds a new activity on each call, so a test can start a second game after the first one
	 * finishes.
	 */
	private void start() {
		activity = Robolectric.buildActivity(NewFrogActivity.class).setup().get();
		game = activity.game;
		tts = GameTestSupport.speechReady();
	}

	private void tap(FrogPrompt prompt) {
		GameTestSupport.tap(activity, prompt.getTapSprite().e0(), prompt.getTapSprite().f0());
	}

	/** The ready sprite on the scene (300 x 150 at the centre), or null. */
	private c.a.b.a_2 ready() {
		c.a.b.a_2 found = null;
		for (c.a.b.a_2 child : activity.getEngine().getScene().getChildren()) {
			// The assertNull inside the loop fails if two children match, so at most one ready
			// sprite is ever found.
			if (child.getWidth() == 300 && child.e0() == 240 && child.f0() == 400) {
				assertNull(found);
				found = child;
			}
		}
		return found;
	}

	@Test
	public void introPlaysTheStartSoundThenEachReadySpriteInTurnThenPlayStarts() {
		start();
		// The start sound has played by 0.75 s, before any ready sprite.
		play(0.75);
		assertTrue(shadowOf(game.sound.soundPool).wasResourcePlayed(R.raw.start));
		assertNull(ready());
		List<c.a.b.a_2> shown = new ArrayList<>();
		// Each of the four sprites is fading in half-way through its second and is replaced by a
		// different sprite a second later. The timer and prompts stay off throughout.
		for (int n = 0; n < 4; n++) {
			play(0.5);
			c.a.b.a_2 sprite = ready();
			assertFalse(shown.contains(sprite));
			shown.add(sprite);
			assertTrue(sprite.getAlpha() > 0.3f && sprite.getAlpha() < 1f);
			play(0.5);
			assertSame(sprite, ready());
			assertFalse(game.hud.running);
			assertFalse(game.prompts[0].getTapSprite().h0());
		}
		// At 5.25 s the intro is over: no ready sprite remains, and play is on.
		play(0.5);
		assertNull(ready());
		assertTrue(game.hud.running);
		assertTrue(game.prompts[0].getTapSprite().h0());
	}

	@Test
	public void aWrongTapBlinksWithoutScoreAndTheTargetsJumpScoresAndStartsTheNextRound() {
		start();
		play(5.5);
		FrogPrompt target = game.prompts[game.target];
		assertEquals(target.getLabelText(), shadowOf(tts).getLastSpokenText());
		// Any prompt other than the target, taken from the four in turn.
		FrogPrompt wrong = game.prompts[(game.target + 1) % 4];
		tap(wrong);
		play(0.15);
		assertTrue(wrong.getBlinkSprite().h0());
		assertFalse(wrong.getFrogSprite().t1());
		// The blink is over 0.75 s after the tap, with no jump and no score.
		play(0.6);
		assertFalse(wrong.tapped);
		assertTrue(wrong.getTapSprite().h0());
		assertEquals(0, game.hud.score);
		int said = shadowOf(tts).getSpokenTextList().size();
		tap(target);
		play(0.5);
		assertTrue(target.getFrogSprite().t1());
		assertEquals(0, game.hud.score);
		play(0.6);
		assertEquals(1, game.hud.score);
		assertEquals(said + 1, shadowOf(tts).getSpokenTextList().size());
		assertEquals(game.prompts[game.target].getLabelText(), shadowOf(tts).getLastSpokenText());
	}

	@Test
	public void quitButtonAndBackButtonLeaveTheGame() {
		start();
		// The quit button finishes at once, while the back button at (51, 763) needs a frame.
		GameTestSupport.tap(activity, 440, 700);
		assertTrue(activity.isFinishing());
		start();
		GameTestSupport.tap(activity, 51, 763);
		play(0.1);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theTimerCountsDownOnItsLabelsAndStopsPlayAtZero() {
		start();
		// 15.5 s include the 5.25 s intro, so the timer shows between 46 and 59.
		play(15.5);
		int left = game.hud.secondsLeft;
		assertTrue(left < 60 && left > 45);
		// A two-digit value is drawn 29 wide, and the single "0" later only 14.
		assertTrue(activity.frameListing().contains("(420, 763) size 29 x 26 \"" + left + "\""));
		play(51);
		assertEquals(0, game.hud.secondsLeft);
		assertFalse(game.hud.running);
		// 66.5 s bring the timer to 0 and stop play. A tap on the target then neither scores nor
		// shows its tap sprite again.
		assertTrue(activity.frameListing().contains("(420, 763) size 14 x 26 \"0\""));
		FrogPrompt target = game.prompts[game.target];
		tap(target);
		play(1.2);
		assertEquals(0, game.hud.score);
		assertFalse(target.getTapSprite().h0());
	}

	@Test
	public void tapsDuringTheIntroAreDroppedAndEachRoundsTargetCanBeTakenInTurn() {
		start();
		// These taps at 2 s fall inside the intro and must leave no trace.
		play(2);
		for (FrogPrompt prompt : game.prompts) {
			tap(prompt);
		}
		play(2.5);
		// At 4.5 s the timer has not started yet.
		assertEquals(60, game.hud.secondsLeft);
		play(2.2);
		for (FrogPrompt prompt : game.prompts) {
			assertFalse(prompt.tapped || prompt.getFrogSprite().t1());
		}
		// Each round's target, tapped once it is set, adds exactly one point.
		for (int n = 1; n <= 2; n++) {
			tap(game.prompts[game.target]);
			play(1.2);
			assertEquals(n, game.hud.score);
		}
	}
}
