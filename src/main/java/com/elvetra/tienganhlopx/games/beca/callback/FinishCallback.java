/*
 * Tells an owner that something finished; FrogGame starts its first round on it.
 */
package com.elvetra.tienganhlopx.games.beca.callback;

public interface FinishCallback {
	void onFinish();
}
