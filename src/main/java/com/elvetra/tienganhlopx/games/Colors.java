/*
 * Each field is an R.color id, not a colour value: resolve it through Resources or ContextCompat
 * to get the ARGB int before giving it to a font or text.
 */
package com.elvetra.tienganhlopx.games;

import com.elvetra.tienganhlopx.R;

/**
 * <p>
 * Wrapper for the games' colour resource Ids.
 */
public final class Colors {
	public static final int game_beca_water = R.color.game_beca_water;
	public static final int game_ech_txtScore = R.color.game_ech_txtScore;
	public static final int game_ech_txtQuestion = R.color.game_ech_txtQuestion;
	public static final int game_ech_txtAnswer = R.color.game_ech_txtAnswer;
	public static final int game_ech_txtLetter = R.color.game_ech_txtLetter;
	public static final int game_ech_txtExitPauseScene = R.color.game_ech_txtExitPauseScene;
}
