package com.elvetra.tienganhlopx.games;

import com.elvetra.libs.WordSelector;
import com.elvetra.libs.entry.GameWordEntry;

import org.andengine.ui.activity.BaseGameActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The activity every game runs in: the engine, its frames and touches (BaseGameActivity), and
 * the game's words, read from assets/words.tsv (word, meaning, category id, lesson id).
 */
public abstract class GameActivity extends BaseGameActivity {
	private ArrayList<GameWordEntry> words;

	/**
	 * Up to limit of the game's words, picked by WordSelector: the shuffle setting and the stats
	 * cache apply.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<GameWordEntry> pickWords(int limit) {
		if (words == null) {
			words = readWords();
		}
		return WordSelector.selectEntries(this, new ArrayList<>(words), limit);
	}

	private ArrayList<GameWordEntry> readWords() {
		ArrayList<GameWordEntry> list = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(getAssets().open("words.tsv"), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				String[] fields = line.split("\t");
				if (fields.length == 4) {
					list.add(new GameWordEntry(Integer.parseInt(fields[2]), Integer.parseInt(fields[3]),
							fields[0], fields[1]));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("words.tsv", e);
		}
		return list;
	}
}
