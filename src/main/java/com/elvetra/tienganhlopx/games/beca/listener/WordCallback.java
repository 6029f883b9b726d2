/*
 * BecaActivity implements it; the word board calls it through setChoiceCallback.
 */
package com.elvetra.tienganhlopx.games.beca.listener;

/**
 * A pressed answer: the right one or a wrong one.
 */
public interface WordCallback {
	void onCorrect();

	void onWrong();
}
