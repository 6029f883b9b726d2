/*
 * Converts fractions and aspect ratios to whole pixels on the fixed camera; every method rounds to
 * the nearest int with Math.round, so halves round up.
 */
package com.elvetra.tienganhlopx.games.beca;

/**
 * Sizes on the 480 x 800 camera.
 */
public final class GameMetrics {
	public static final float animationDuration = 0.5f;

	/** f of the width: 0.65 gives 312. */
	public static int percentWidth(float f) {
		return Math.round(f * 480);
	}

	/** f of the height: 0.12 gives 96. */
	public static int percentHeight(float f) {
		return Math.round(f * 800);
	}

	/** The height of a box of this width and width/height ratio: 480 and 6.4 give 75. */
	public static int heightFromWidth(float width, float ratio) {
		return Math.round(width / ratio);
	}

	/** The width of a box of this height and width/height ratio. */
	public static int widthFromHeight(float height, float ratio) {
		// 75 and 6.4 give 480, the inverse of heightFromWidth.
		return Math.round(height * ratio);
	}
}
