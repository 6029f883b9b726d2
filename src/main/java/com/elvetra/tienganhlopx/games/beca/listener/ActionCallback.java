/*
 * A no-argument action, used for the continue, replay and exit buttons.
 */
package com.elvetra.tienganhlopx.games.beca.listener;

public interface ActionCallback {
	void onAction();
}
