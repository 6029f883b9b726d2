/*
 * Timing, frame and font values for the frog game, plus two size helpers that pass straight to
 * GameMetrics; a jump of 16 tiles at 60 ms each takes 960 ms.
 */
package com.elvetra.tienganhlopx.games.echtuvung;

import com.elvetra.tienganhlopx.games.beca.GameMetrics;

public final class EchTuVungConstants {
	/** Frame time of the frog's jump, in ms (16 tiles). */
	public static final long FROG_FRAME_DURATION = 60L;
	/** The frog tile at which a jump counts as landed on its first try. */
	public static final int ANSWER_FRAME = 8;
	public static final int QUESTION_FONT_SIZE = 26;
	public static final int LETTER_FONT_SIZE = 30;
	public static final int WORD_FONT_SIZE = 22;

	/** The height of a bar this wide with this width/height ratio (GameMetrics.heightFromWidth). */
	public static int computeBarHeight(float width, float ratio) {
		// 480 wide at a ratio of 6.4 gives 75.
		return GameMetrics.heightFromWidth(width, ratio);
	}

	/** The wrap width of a card's text: f of the screen width. */
	public static float computeWrapWidth(float f) {
		// 0.65 gives 312, returned as a float.
		return GameMetrics.percentWidth(f);
	}
}
