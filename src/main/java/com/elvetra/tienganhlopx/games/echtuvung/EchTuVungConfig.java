/*
 * Two values and two helpers forwarded from EchTuVungConstants: scaleSize gives a bar height and
 * scaleWidth a text wrap width.
 */
package com.elvetra.tienganhlopx.games.echtuvung;

/**
 * EchTuVungConstants under the names the frog game uses.
 */
public final class EchTuVungConfig {
	public static final long frameDuration = EchTuVungConstants.FROG_FRAME_DURATION;
	public static final int answerFrame = EchTuVungConstants.ANSWER_FRAME;

	public static int scaleSize(float width, float ratio) {
		return EchTuVungConstants.computeBarHeight(width, ratio);
	}

	public static float scaleWidth(float f) {
		return EchTuVungConstants.computeWrapWidth(f);
	}
}
