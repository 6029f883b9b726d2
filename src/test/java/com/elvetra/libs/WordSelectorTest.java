/*
 * Checks WordSelector.selectEntries against stats stored through WordStatCache. It copies stored
 * counts onto the entries and saves words it has not seen before. It picks in tiers by correct
 * minus incorrect, or takes the list in order when shuffling is off. Within a tier the order is
 * not fixed, so some checks compare sets.
 */
package com.elvetra.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.elvetra.libs.data.WordStatCache;
import com.elvetra.libs.entry.GameWordEntry;
import com.elvetra.libs.entry.WordEntryBase;
import com.elvetra.libs.q.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordSelectorTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** Stores a word with this delta (correct - incorrect) and returns a fresh entry of it. */
	private GameWordEntry stored(String word, int delta) {
		// The first two arguments are the category and lesson that findEntry keys on, together
		// with the word.
		GameWordEntry entry = new GameWordEntry(1, 1, word, word);
		// Stores delta + 1 correct against 1 incorrect, so delta 0 stores 1 and 1, and delta 3
		// stores 4 and 1.
		entry.setNum_correct(delta + 1);
		entry.setNum_incorrect(1);
		WordStatCache cache = new WordStatCache(context);
		cache.saveEntry(entry);
		cache.close();
		// The returned entry has no counts set, so a check on it shows whether selectEntries
		// copied the stored numbers in.
		return new GameWordEntry(1, 1, word, word);
	}

	private static List<String> words(List<?> entries) {
		List<String> words = new ArrayList<>();
		for (Object entry : entries) {
			// The entries must be WordEntryBase instances. The lists used here hold GameWordEntry
			// objects.
			words.add(((WordEntryBase) entry).getWord());
		}
		return words;
	}

	@Test
	public void storedStatsReplaceTheEntrysAndNewWordsAreSaved() {
		GameWordEntry fresh = new GameWordEntry(1, 1, "pen", "cái bút");
		GameWordEntry known = stored("cat", 1);
		// With a limit of 1, "cat" at delta 1 is picked ahead of "pen", which has no stored stats.
		List<?> picked = WordSelector.selectEntries(context, new ArrayList<>(Arrays.asList(fresh, known)), 1);
		assertEquals(Arrays.asList("cat"), words(picked));
		// The stored 2 correct for "cat" now sits on the entry that was passed in.
		assertEquals(2, known.getNum_correct());
		WordStatCache cache = new WordStatCache(context);
		assertNotNull(cache.findEntry(1, 1, "pen"));
		cache.close();
	}

	@Test
	public void picksInThreeTiersUpToTheLimit() {
		ArrayList<GameWordEntry> list = new ArrayList<>(Arrays.asList(stored("d3", 3), stored("a1", 1),
				stored("b0", 0), stored("e3", 3), stored("c1", 1), stored("f0", 0)));
		List<String> picked = words(WordSelector.selectEntries(context, list, 5));
		assertEquals(5, picked.size());
		// Six words and a limit of 5: first both delta 1 words, then both delta 0 words.
		assertEquals(new HashSet<>(Arrays.asList("a1", "c1")), new HashSet<>(picked.subList(0, 2)));
		assertEquals(new HashSet<>(Arrays.asList("b0", "f0")), new HashSet<>(picked.subList(2, 4)));
		// The fifth pick is one of the two delta 3 words, and the other one is left out.
		assertEquals("3", picked.get(4).substring(1));
	}

	@Test
	public void deferredWordsAloneAreTieredAgainAtTwoAndFour() {
		ArrayList<GameWordEntry> list = new ArrayList<>(Arrays.asList(stored("five", 5), stored("two", 2),
				stored("three", 3)));
		// With no word at delta 0 or 1, the rest are ranked again two higher. Delta 3 comes first,
		// then 2, and 5 comes last.
		assertEquals(Arrays.asList("three", "two", "five"), words(WordSelector.selectEntries(context, list, 3)));
	}

	@Test
	public void withoutShuffleTakesTheFirstEntries() {
		AppPreferences.setShuffleGame(context, false);
		ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
		assertEquals(Arrays.asList("a", "b"), WordSelector.selectEntries(context, list, 2));
		// A limit larger than the list returns the very list passed in, not a copy.
		assertSame(list, WordSelector.selectEntries(context, list, 5));
	}

	@Test
	public void theCacheFindsAWordByCategoryLessonAndWordAfterReopening() {
		WordEntryBase entry = new WordEntryBase(2, 7, "school");
		entry.setNum_correct(4);
		entry.setNum_incorrect(1);
		entry.setStar(2);
		WordStatCache cache = new WordStatCache(context);
		cache.saveEntry(entry);
		cache.close();
		cache = new WordStatCache(context);
		WordEntryBase found = cache.findEntry(2, 7, "school");
		// Comparing lists checks the three fields in one assert.
		assertEquals(Arrays.asList(4, 1, 2),
				Arrays.asList(found.getNum_correct(), found.getNum_incorrect(), found.getStar()));
		// Lesson 8 differs from the stored lesson 7, so nothing matches.
		assertNull(cache.findEntry(2, 8, "school"));
		cache.close();
	}
}
