/*
 * Holds no state; isShowing returns a constant, so any caller's check of it never sees an ad as
 * shown.
 */
package com.elvetra.tienganhlopx.games.ads;

/**
 * Stand-in for the ad service: no ad service is in this build, so nothing ever shows an ad and
 * isShowing is always false.
 */
public class AdHelper {
	public static boolean isShowing() {
		return false;
	}
}
