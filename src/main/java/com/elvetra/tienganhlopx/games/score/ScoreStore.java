/*
 * Writes a score only when it beats the stored best, which defaults to 0, so a first score of 0 or
 * less is never saved.
 */
package com.elvetra.tienganhlopx.games.score;

import android.content.Context;

/**
 * Keeps the best score in the preferences.
 */
public class ScoreStore {
	public static final String PREFS = "GAME_SCORE";
	public static final String BEST_SCORE = "BEST_SCORE";

	public static void saveScore(Context context, int score) {
		android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (score > prefs.getInt(BEST_SCORE, 0)) {
			prefs.edit().putInt(BEST_SCORE, score).apply();
		}
	}
}
