/*
 * Plays the basket game. Each round drops one word, at a random column, from y 870 and finishes
 * within about 6 s, when its sprite leaves the scene and a new round attaches. Tapping the word
 * reverses the outcome: an unchanged word scores when left alone and sets off the bomb when
 * tapped. The last test builds hundreds of rounds to check how words may be altered and that
 * columns never repeat twice in a row.
 */
package com.elvetra.tienganhlopx.games.thunghang;

import static com.elvetra.tienganhlopx.games.GameTestSupport.play;
import static com.elvetra.tienganhlopx.games.GameTestSupport.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.elvetra.libs.entry.GameWordEntry;
import com.elvetra.tienganhlopx.R;
import com.elvetra.tienganhlopx.games.thunghang.gameplay.WordRound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ThungHangActivityTest {
	/**
	 * Built as a field initializer, so JUnit's new instance per test gives each test its own
	 * activity.
	 */
	private final ThungHangActivity a = Robolectric.buildActivity(ThungHangActivity.class).setup().get();

	@Test
	public void roundsFollowOneAnother() {
		WordRound r = a.round;
		// A round starts its word at y 870 over the column its targetIndex names, with the label
		// drawn as a child of the word sprite.
		assertEquals(870, r.getWordSprite().f0(), 0);
		assertEquals(ThungHangActivity.X_POSITIONS[r.targetIndex], r.getWordSprite().e0(), 0);
		assertSame(r.getWordSprite(), r.label.getParent());
		play(1);
		assertTrue(r.getWordSprite().f0() < 770);
		// Six seconds are enough for the round to finish and hand the scene to the next one.
		play(5);
		assertTrue(r.result);
		assertNull(r.getWordSprite().getParent());
		assertNotSame(r, a.round);
		assertSame(a.getEngine().getScene(), a.round.getWordSprite().getParent());
	}

	@Test
	public void outcomesOfTappedAndUntouchedWords() {
		ShadowSoundPool pool = shadowOf(a.soundManager.soundPool);
		WordRound r = a.round;
		play(1);
		// A tap one second into the fall, on the word's current place.
		tap(a, r.getWordSprite().e0(), r.getWordSprite().f0());
		play(2);
		assertTrue(r.result);
		// After a tap, caught equals wordUnchanged, and an unchanged word plays the bomb. Left
		// alone, both outcomes flip.
		assertEquals(r.wordUnchanged, r.caught);
		assertEquals(r.wordUnchanged, pool.wasResourcePlayed(R.raw.bomb));
		assertEquals(!r.wordUnchanged, pool.wasResourcePlayed(R.raw.correct));
		pool.clearPlayed();
		r = a.round;
		// Without any tap, the next round runs to its end.
		play(6);
		assertTrue(r.result);
		assertEquals(!r.wordUnchanged, r.caught);
		assertEquals(!r.wordUnchanged, pool.wasResourcePlayed(R.raw.bomb));
		assertEquals(r.wordUnchanged, pool.wasResourcePlayed(R.raw.correct));
	}

	@Test
	public void emptyWordListShowsEmptyWordAndGoesOn() {
		// With the list emptied, the round built after the current one shows an empty label and
		// still finishes.
		a.words.clear();
		play(6);
		WordRound r = a.round;
		assertEquals("", r.label.n1());
		play(6);
		assertTrue(r.result);
		assertNotSame(r, a.round);
	}

	private WordRound round(String word) {
		// Runs 1 ms of the looper before building a round with a one-word list on the live scene.
		play(0.001);
		return new WordRound(a.getEngine(), a.soundManager, a.getEngine().getScene(), a,
				a.getVertexBufferObjectManager(), a.resources, ThungHangActivity.X_POSITIONS,
				new ArrayList<>(Collections.singletonList(new GameWordEntry(1, 1, word, ""))));
	}

	/** Same items, or (replaceOk) one of them replaced by a letter, or two of them swapped. */
	private static boolean oneChange(String[] s, String[] w, boolean replaceOk) {
		if (s.length != w.length) {
			return false;
		}
		ArrayList<Integer> d = new ArrayList<>();
		for (int i = 0; i < s.length; i++) {
			if (!s[i].equals(w[i])) {
				d.add(i);
			}
		}
		// Example: "cot" against "cat" differs only at 1 with a lowercase letter, so it passes
		// when replaceOk is true; "cta" against "cat" differs at 1 and 2 with the letters swapped,
		// so it always passes.
		return d.isEmpty() || replaceOk && d.size() == 1 && s[d.get(0)].matches("[a-z]")
				|| d.size() == 2 && s[d.get(0)].equals(w[d.get(1)]) && s[d.get(1)].equals(w[d.get(0)]);
	}

	@Test
	public void wordRulesAndColumns() {
		WordRound previous = round("go");
		for (int n = 0; n < 60; n++) {
			for (String w : new String[] {"go", "bat (n)", "cat", "teacher", "Good morning.", "I like big cats."}) {
				WordRound r = round(w);
				String s = r.label.n1().toString();
				boolean ok;
				// Words of two letters or fewer, and words with "(", are always shown as given.
				if (w.length() <= 2 || w.contains("(")) {
					ok = s.equals(w);
				} else if (w.contains(" ")) {
					ok = s.endsWith(".") && oneChange(s.substring(0, s.length() - 1).split(" "),
							w.substring(0, w.length() - 1).split(" "), false);
				} else {
					ok = oneChange(s.split(""), w.split(""), true);
					// Runs only when one letter has been added. For example, "caat" for "cat"
					// passes because dropping index 1 gives "cat" and the added "a" is lowercase.
					for (int i = 0; i < s.length() && s.length() == w.length() + 1; i++) {
						ok |= (s.substring(0, i) + s.substring(i + 1)).equals(w) && s.substring(i, i + 1).matches("[a-z]");
					}
				}
				assertTrue(w + " shown as " + s, ok);
				assertEquals(s.equals(w), r.wordUnchanged);
				// Columns of consecutive rounds always differ, and targetX is the position of
				// targetIndex.
				assertNotEquals(previous.targetIndex, r.targetIndex);
				assertEquals(ThungHangActivity.X_POSITIONS[r.targetIndex], r.targetX, 0);
				previous = r;
			}
		}
	}
}
