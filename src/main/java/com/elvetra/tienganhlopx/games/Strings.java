/*
 * Each field is an R.string id, not text: resolve it with getString, or with getString(id, args)
 * where the string takes format arguments.
 */
package com.elvetra.tienganhlopx.games;

import com.elvetra.tienganhlopx.R;

/**
 * <p>
 * Wrapper for the games' string resource Ids.
 */
public final class Strings {
	public static final int score_prefix = R.string.score_prefix;
	public static final int gamebeca_fail_header = R.string.gamebeca_fail_header;
	public static final int gamebeca_gameoverscore = R.string.gamebeca_gameoverscore;
	public static final int game_continue = R.string.game_continue;
	public static final int gamebeca_replay = R.string.gamebeca_replay;
	public static final int gamebeca_exit = R.string.gamebeca_exit;
}
