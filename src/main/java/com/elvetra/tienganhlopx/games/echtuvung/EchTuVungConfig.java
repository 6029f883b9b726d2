package com.elvetra.tienganhlopx.games.echtuvung;

/**
 * EchTuVungConstants under the names the frog game uses.
 */
public final class EchTuVungConfig {
	public static final long frameDuration = EchTuVungConstants.QUESTION_SOUND_ID;
	public static final int answerFrame = EchTuVungConstants.HINT_TICK;

	public static int scaleSize(float width, float ratio) {
		return EchTuVungConstants.computeBarHeight(width, ratio);
	}

	public static float scaleWidth(float f) {
		return EchTuVungConstants.computeLineSpacing(f);
	}
}
