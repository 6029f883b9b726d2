/*
 * Plays the frog listening game: four word cards, one spoken target, and a 60 s timer shown at
 * (420, 763). Setup signals that speech is ready and plays 0.1 s so the first round starts and
 * speaks its target. Tapping the target scores after about 1.1 s and begins a new round with new
 * speech. A wrong card blinks and resets within a second, and at zero seconds the cards stop
 * taking taps.
 */
package com.elvetra.tienganhlopx.games.echnghetuvung;

import static com.elvetra.tienganhlopx.games.GameTestSupport.play;
import static com.elvetra.tienganhlopx.games.GameTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elvetra.tienganhlopx.games.GameTestSupport;
import com.elvetra.tienganhlopx.games.echnghetuvung.ui.ScoreTimerHud;
import com.elvetra.tienganhlopx.games.echnghetuvung.ui.WordCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EchNgheTuVungActivityTest {
	private EchNgheTuVungActivity game;
	private ShadowTextToSpeech speech;

	@Before
	public void start() {
		// Robolectric gives each test a fresh activity, and ScoreTimerHud's score is checked as
		// starting at 0.
		game = Robolectric.buildActivity(EchNgheTuVungActivity.class).setup().get();
		speech = shadowOf(GameTestSupport.speechReady());
		// The first round starts only after the speech engine reports ready and a frame runs.
		play(0.1);
	}

	private void tapCard(WordCard card) {
		tap(game, card.getLeafSprite().e0(), card.getLeafSprite().f0());
	}

	/** The hud's seconds label (at 420, 763) shows text. */
	private boolean secondsShow(String text) {
		// (?s) lets .* cross lines. The label's line must end with the quoted text followed by a
		// line break, so "59" does not match "590".
		return game.frameListing().matches("(?s).*text at \\(420, 763\\)[^\n]*\"" + text + "\"\\R.*");
	}

	@Test
	public void startShowsFourWordsAndSaysTheTarget() {
		List<String> words = Arrays.asList("apple", "banana", "cat", "dog", "fish", "book", "pen",
				"school", "teacher", "go", "Good morning.", "bat (n)");
		HashSet<String> shown = new HashSet<>();
		for (WordCard card : game.cards) {
			// All four texts come from the twelve known words and are distinct, as the set size of
			// 4 below confirms.
			assertTrue(words.contains(card.getText()) && card.getLeafSprite().h0() && card.text.h0());
			shown.add(card.getText());
		}
		assertEquals(4, shown.size());
		// Only the target has been spoken, once.
		assertEquals(Arrays.asList(game.target.getText()), speech.getSpokenTextList());
		assertEquals(0, ScoreTimerHud.getScore());
	}

	@Test
	public void wrongCardBlinksAndResetsItself() {
		WordCard card = game.cards[game.target == game.cards[0] ? 1 : 0];
		tapCard(card);
		// 0.15 s after a wrong tap the card is in its feedback blink; one second later it is
		// active again with nothing marked.
		play(0.15);
		assertTrue(card.feedbackPhase && card.getFailSprite().h0());
		play(1);
		assertFalse(card.tapped || card.feedbackPhase || card.getFailSprite().h0());
		assertTrue(card.active && card.getLeafSprite().h0());
		assertEquals(0, ScoreTimerHud.getScore());
	}

	@Test
	public void targetJumpsThenScoresAndNextRoundStarts() {
		WordCard card = game.target;
		tapCard(card);
		play(0.5);
		assertTrue(card.getFrogSprite().t1());
		assertEquals(0, ScoreTimerHud.getScore());
		// 0.5 + 0.6 s after the right tap the score reaches 1, and the next round has spoken its
		// new target.
		play(0.6);
		assertEquals(1, ScoreTimerHud.getScore());
		assertTrue(game.frameListing().contains("\"Điểm: 1\""));
		for (WordCard c : game.cards)
			assertTrue(c.active && !c.tapped && c.getLeafSprite().h0());
		assertEquals(2, speech.getSpokenTextList().size());
		assertEquals(game.target.getText(), speech.getLastSpokenText());
	}

	@Test
	public void soundButtonSaysTheTargetAgain() {
		// The sound button at (440, 700) speaks the target again, giving two identical entries.
		tap(game, 440, 700);
		String word = game.target.getText();
		assertEquals(Arrays.asList(word, word), speech.getSpokenTextList());
	}

	@Test
	public void timerCountsDownThenStopsTheRoundAtZero() {
		play(1);
		assertEquals(59, game.hud.timeLeft);
		assertTrue(secondsShow("59"));
		// 61 s in total take the timer from 60 to 0, which then hides and deactivates every card.
		play(60);
		assertEquals(0, game.hud.timeLeft);
		assertTrue(secondsShow("0"));
		for (WordCard c : game.cards)
			assertFalse(c.active || c.getLeafSprite().h0());
		// the timer stays at 0 and the stopped round scores nothing
		tapCard(game.target);
		// Two more seconds change neither the timer nor the score, and no further word is spoken.
		play(2);
		assertEquals(0, game.hud.timeLeft);
		assertEquals(0, ScoreTimerHud.getScore());
		assertEquals(1, speech.getSpokenTextList().size());
	}

	@Test
	public void backButtonLeavesTheGame() {
		// The back button needs a frame before the activity finishes.
		tap(game, 46, 763);
		play(0.1);
		assertTrue(game.isFinishing());
	}

	@Test
	public void wrongTapsNeverScoreAndScoreNeverDropsBelowZero() {
		for (WordCard c : game.cards)
			if (c != game.target)
				tapCard(c);
		play(1.2);
		assertEquals(0, ScoreTimerHud.getScore());
		tapCard(game.target);
		play(1.2);
		for (WordCard c : game.cards)
			if (c != game.target)
				tapCard(c);
		play(1.2);
		assertEquals(1, ScoreTimerHud.getScore());
		// From 1, adding -2 stops at 0 instead of reaching -1.
		game.hud.addScore(-2);
		assertEquals(0, ScoreTimerHud.getScore());
	}
}
