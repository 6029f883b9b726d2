/*
 * Only aliases: each value comes from GameConstants, so GameConstants is the one place to edit
 * them.
 */
package com.elvetra.tienganhlopx.games;

/**
 * GameConstants under the names the frog game uses.
 */
public final class GameConfig {
	public static final int gameTime = GameConstants.TIME_LIMIT;
	public static final int scoreTextSize = GameConstants.SCORE_FONT_SIZE;
	public static final int exitTextSize = GameConstants.EXIT_FONT_SIZE;
}
