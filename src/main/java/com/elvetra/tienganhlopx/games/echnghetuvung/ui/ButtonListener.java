/*
 * Single callback that ActionButton.trigger calls when its sprite is touched.
 */
package com.elvetra.tienganhlopx.games.echnghetuvung.ui;

public interface ButtonListener {
	public void onTriggered();
}
