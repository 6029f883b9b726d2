/*
 * Loads NewFrogAssets in onCreateResources and hands the scene to a FrogGame; onDestroy frees the
 * assets and the game's sounds before the engine's own teardown.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import com.elvetra.tienganhlopx.games.GameActivity;

/**
 * The start of the frog game.
 */
public class NewFrogActivity extends GameActivity {
	private NewFrogAssets assets;
	public FrogGame game;

	@Override
	protected void onCreateResources() {
		assets = new NewFrogAssets(this, getEngine(), getVertexBufferObjectManager());
		assets.loadAll();
	}

	@Override
	protected void onCreateScene(c.a.b.d.e scene) {
		game = new FrogGame(this, scene, assets);
	}

	@Override
	protected void onDestroy() {
		assets.release();
		game.sound.release();
		super.onDestroy();
	}
}
