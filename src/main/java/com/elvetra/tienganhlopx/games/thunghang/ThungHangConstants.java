/*
 * Fixed sizes, speeds and animation timings of the basket game, plus one mutable static that
 * carries the previous round's column from one round to the next. The basket game's test checks
 * that two rounds in a row never share a column.
 */
package com.elvetra.tienganhlopx.games.thunghang;

/**
 * Holds only static members, and final keeps it from being subclassed.
 */
public final class ThungHangConstants {
	/**
	 * Size of the basket in camera units.
	 */
	public static final float BASKET_WIDTH = 110f;
	public static final float BASKET_HEIGHT = 80f;
	/** Frame time in ms of the basket's idle animation. */
	public static final long BASKET_IDLE_FRAME_DURATION = 200L;
	/** Frame time in ms of the bomb's explosion. */
	public static final long BOMB_EXPLODE_FRAME_DURATION = 80L;
	/** Horizontal step of the basket per frame. */
	public static final float BASKET_SPEED = 8f;
	/**
	 * Sizes of the bomb sprite and of a word's sprite, also in camera units.
	 */
	public static final float BOMB_WIDTH = 90f;
	public static final float BOMB_HEIGHT = 90f;
	public static final float WORD_WIDTH = 150f;
	public static final float WORD_HEIGHT = 60f;
	/** Where a falling word lands. */
	public static final float GROUND_Y = 150f;
	/** How far a word falls per frame. */
	public static final float BASE_STEP = 3f;
	/** Starting swing angles of a word. */
	public static final float[] OFFSETS = {-0.3f, 0f, 0.3f};
	/**
	 * Change of a word's swing angle per step, with SWING_LIMIT as the bound: from 0 the angle
	 * reaches 0.3 after 15 steps of 0.02.
	 */
	public static final float SWING_STEP = 0.02f;
	public static final float SWING_LIMIT = 0.3f;
	/** The previous round's column; -1 before the first round. */
	public static int LAST_TARGET_INDEX = -1;
}
