package com.elvetra.tienganhlopx.games;

/**
 * The games' shared time limit and their score and exit font sizes.
 */
public final class GameConstants {
	/** Seconds a timed game lasts. */
	public static final int TIME_LIMIT = 60;
	public static final int SCORE_FONT_SIZE = 26;
	public static final int EXIT_FONT_SIZE = 30;
}
