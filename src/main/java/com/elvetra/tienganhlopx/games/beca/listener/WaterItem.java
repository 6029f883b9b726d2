/*
 * BecaActivity implements it, and WaterScene.addItem registers it.
 */
package com.elvetra.tienganhlopx.games.beca.listener;

/**
 * What WaterScene tells its items about the water's moves.
 */
public interface WaterItem {
	void onStopped();

	void onRising();

	void onReady();

	void onAdvanced();
}
