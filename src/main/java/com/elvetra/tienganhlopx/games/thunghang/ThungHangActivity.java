/*
 * Loads resources and a sound manager, then keeps one WordRound at a time on the scene, each built
 * from all the picked words and the three column positions. Every frame updates the current round,
 * and once its result is true a new WordRound takes its place.
 */
package com.elvetra.tienganhlopx.games.thunghang;

import com.elvetra.libs.entry.GameWordEntry;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.thunghang.gameplay.WordRound;

import java.util.ArrayList;

/**
 * The start of the basket game: WordRounds one after another, each updated every frame.
 */
public class ThungHangActivity extends GameActivity {
	/** The centres of three columns across the 480-wide screen. */
	public static final int[] X_POSITIONS = {80, 240, 400};

	public ThungHangResources resources;
	public ThungHangSoundManager soundManager;
	public ArrayList<GameWordEntry> words;
	public WordRound round;

	@Override
	protected void onCreateResources() {
		resources = new ThungHangResources(this);
		resources.loadAll();
		soundManager = new ThungHangSoundManager(this);
	}

	@Override
	protected void onCreateScene(final c.a.b.d.e scene) {
		// Every word the selector allows is picked once here and shared by all rounds.
		words = pickWords(Integer.MAX_VALUE);
		nextRound(scene);
		scene.p0(new org.andengine.engine.handler.IUpdateHandler() {
			@Override
			public void onUpdate(float seconds) {
				round.update();
				if (round.result) {
					// The check runs after update, so the new round's first update comes on the
					// next frame.
					nextRound(scene);
				}
			}
		});
	}

	private void nextRound(c.a.b.d.e scene) {
		round = new WordRound(getEngine(), soundManager, scene, this, getVertexBufferObjectManager(), resources,
				X_POSITIONS, words);
		round.attachLabel();
	}

	@Override
	protected void onDestroy() {
		soundManager.release();
		super.onDestroy();
	}
}
