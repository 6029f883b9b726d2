/*
 * Picks up to a limit of word entries for a game round. When the shuffle preference is on, each
 * entry's correct, incorrect and star counts are first synced with a persistent stat cache.
 * Entries are then drawn in tiers by their delta value: first values above 0 and below 2, then
 * values of 0 or less, then values of 2 or more, with each tier shuffled. If neither of the first
 * two tiers yields anything, the deferred entries are re-tiered with bounds of 2 and 4. Otherwise
 * the first entries are taken in order.
 */
package com.elvetra.libs;

import android.content.Context;

import com.elvetra.libs.entry.WordEntryBase;
import com.elvetra.libs.q.AppPreferences;
import com.elvetra.libs.data.WordStatCache;

import java.util.ArrayList;
import java.util.Collections;

public class WordSelector {

	/**
	 * Select [limit]
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ArrayList selectEntries(Context context, ArrayList list, int limit) {
		if (AppPreferences.isShuffleGame(context)) {
			return selectWithCache(context, list, limit);
		}
		return takeFirst(list, limit);
	}

	private static ArrayList<?> selectWithCache(Context context,
			ArrayList<?> list, int limit) {
		ArrayList selected = new ArrayList();
		ArrayList deferred = new ArrayList();
		WordStatCache cache = new WordStatCache(context);
		for (int i = 0; i < list.size(); i++) {
			WordEntryBase entry = (WordEntryBase) list.get(i);
			WordEntryBase state = cache.findEntry(
					entry.getCate_id(), entry.getLesson_id(), entry.getWord());
			if (state != null) {
				entry.setNum_correct(state.getNum_correct());
				entry.setNum_incorrect(state.getNum_incorrect());
				entry.setStar(state.getStar());
			} else {
				cache.saveEntry(entry);
			}
			// Each moved entry is removed from the caller's list, and i steps back so the next
			// element is not skipped. For example, with limit 3 and deltas 1, 0, 2, 1, both 1s are
			// picked, the 2 is deferred, and the 0 tops the round up.
			if (entry.getNum_delta() > 0 && entry.getNum_delta() < 2) {
				selected.add(entry);
				list.remove(i);
				i--;
			}
			if (entry.getNum_delta() >= 2) {
				deferred.add(entry);
				list.remove(i);
				i--;
			}
			// Entries after this break are never synced with the cache.
			if (selected.size() >= limit) {
				break;
			}
		}
		cache.close();
		Collections.shuffle(selected);
		if (selected.size() < limit) {
			Collections.shuffle(list);
			for (int i = 0; i < list.size() && selected.size() < limit; i++) {
				selected.add(list.get(i));
			}
		}
		// Every entry below 2 has been used by now, so only the deferred ones can fill the round.
		if (selected.size() == 0) {
			selected = selectFallbackEntries(deferred, limit);
		} else if (selected.size() < limit) {
			Collections.shuffle(deferred);
			for (int i = 0; i < deferred.size() && selected.size() < limit; i++) {
				selected.add(deferred.get(i));
			}
		}
		return selected;
	}

	private static ArrayList<?> selectFallbackEntries(ArrayList<?> list, int limit) {
		ArrayList selected = new ArrayList();
		ArrayList deferred = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			WordEntryBase entry = (WordEntryBase) list.get(i);
			// Entries at exactly 2 stay in list and form the middle tier.
			if (entry.getNum_delta() > 2 && entry.getNum_delta() < 4) {
				selected.add(entry);
				list.remove(i);
				i--;
			}
			if (entry.getNum_delta() >= 4) {
				deferred.add(entry);
				list.remove(i);
				i--;
			}
			if (selected.size() >= limit) {
				break;
			}
		}
		Collections.shuffle(selected);
		if (selected.size() < limit) {
			Collections.shuffle(list);
			for (int i = 0; i < list.size() && selected.size() < limit; i++) {
				selected.add(list.get(i));
			}
		}
		if (selected.size() < limit) {
			Collections.shuffle(deferred);
			for (int i = 0; i < deferred.size() && selected.size() < limit; i++) {
				selected.add(deferred.get(i));
			}
		}
		return selected;
	}

	/**
	 * Get first [limit] items
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ArrayList takeFirst(ArrayList list, int limit) {
		// A shorter list is returned itself, not copied. Otherwise the result is a new list,
		// detached from the input.
		if (list.size() < limit) {
			return list;
		}
		return new ArrayList(list.subList(0, limit));
	}

}
