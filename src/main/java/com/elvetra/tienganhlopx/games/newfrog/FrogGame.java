package com.elvetra.tienganhlopx.games.newfrog;

/**
 * The frog game played in a NewFrogActivity.
 */
public class FrogGame {
	private final NewFrogActivity activity;

	public FrogGame(NewFrogActivity activity) {
		this.activity = activity;
	}

	/** Quits the game: the activity finishes. */
	public void onQuit() {
		activity.finish();
	}
}
