/*
 * Builds the beca game on one scene, with water, bubble, score panel, word board and a game-over
 * layer all drawn from GameResources, and reacts to them as a WaterItem and a WordCallback. The
 * shared lives and water state live in GameDefaults; newGame resets them, picks every word and
 * starts the water rising. A right answer scores, raises waterLevel and sinks the water; a wrong
 * one only costs a point. onStopped takes a life and shows the layer, whose buttons continue,
 * replay or finish.
 */
package com.elvetra.tienganhlopx.games.beca;

import com.elvetra.libs.entry.GameWordEntry;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.beca.listener.ActionCallback;
import com.elvetra.tienganhlopx.games.beca.listener.WaterItem;
import com.elvetra.tienganhlopx.games.beca.listener.WordCallback;
import com.elvetra.tienganhlopx.games.beca.scene.GameDefaults;
import com.elvetra.tienganhlopx.games.beca.scene.GameOverLayer;
import com.elvetra.tienganhlopx.games.beca.scene.ScorePanel;
import com.elvetra.tienganhlopx.games.beca.scene.SwimmingBubble;
import com.elvetra.tienganhlopx.games.beca.scene.WaterScene;
import com.elvetra.tienganhlopx.games.beca.scene.WordBoard;

import java.util.ArrayList;

/**
 * The start of the beca game: the bubble sinks with the water while the player answers words;
 * a right answer refills the water, an emptied water costs a life.
 */
public class BecaActivity extends GameActivity implements WaterItem, WordCallback {
	GameResources resources;
	WaterScene water;
	SwimmingBubble bubble;
	ScorePanel panel;
	WordBoard board;
	GameOverLayer over;
	c.a.b.a_2 overLayer = new c.a.b.a_2();
	ArrayList<GameWordEntry> words;
	GameWordEntry entry;
	/**
	 * next counts the words dealt; right is the board index, 0 or 1, of the true meaning.
	 */
	int next, right;

	@Override
	protected void onCreateResources() {
		resources = new GameResources(this);
		resources.loadAll();
	}

	@Override
	protected void onCreateScene(c.a.b.d.e scene) {
		org.andengine.opengl.vbo.d vbom = getVertexBufferObjectManager();
		water = new WaterScene(scene, getEngine(), scene, this, vbom, resources);
		water.addItem(this);
		water.attachWater();
		water.startWaves();
		bubble = new SwimmingBubble(scene, getEngine(), scene, this, vbom, resources);
		bubble.attach();
		bubble.startAnimation();
		scene.p0(new org.andengine.engine.handler.IUpdateHandler() {
			@Override
			public void onUpdate(float seconds) {
				bubble.setSpeed(water.getDepthRatio());
				bubble.update(seconds);
			}
		});
		panel = new ScorePanel(getEngine(), scene, this, vbom, resources);
		panel.layout();
		panel.attachBonus();
		panel.setListener(new ActionCallback() {
			@Override
			public void onAction() {
				// The pre-increment stores the new count in GameDefaults.lives before the panel
				// shows it: 2 lives become 3.
				panel.setMultiplier(++GameDefaults.lives);
			}
		});
		board = new WordBoard(getEngine(), scene, this, vbom, resources);
		board.attachAll();
		board.setChoiceCallback(this);
		over = new GameOverLayer(false, overLayer, getEngine(), scene, this, vbom, resources);
		over.attachAll();
		overLayer.E0(false);
		scene.U(overLayer);
		over.setContinueCallback(new ActionCallback() {
			@Override
			public void onAction() {
				// The continue button stays visible in the hidden layer: only a shown layer continues.
				if (overLayer.h0()) {
					overLayer.E0(false);
					board.setChoicesVisible(true);
					// Continue keeps lives, score and the current word, and only sets the water
					// and the bubble moving again.
					water.sink();
					bubble.slideToTarget();
				}
			}
		});
		over.setReplayCallback(new ActionCallback() {
			@Override
			public void onAction() {
				over.showGameOver(false);
				overLayer.E0(false);
				board.setChoicesVisible(true);
				panel.reset();
				newGame();
			}
		});
		over.setExitCallback(new ActionCallback() {
			@Override
			public void onAction() {
				finish();
			}
		});
		newGame();
	}

	private void newGame() {
		GameDefaults.resetDefaults();
		bubble.moveTo(800);
		// Integer.MAX_VALUE asks for every word the selector allows.
		words = pickWords(Integer.MAX_VALUE);
		next = 0;
		nextWord();
		water.rise();
	}

	private void nextWord() {
		// next++ % size cycles through the list: with 3 words the entries run 0, 1, 2, 0, ...; an
		// empty list throws at % 0.
		entry = words.get(next++ % words.size());
		String[] labels = new String[2];
		// With 3 words and next at 0, entry is words[0] and the other label is words[1]'s meaning;
		// right 1 puts the true meaning second.
		right = (int) (Math.random() * 2);
		labels[right] = entry.getMeaning();
		labels[1 - right] = words.get(next % words.size()).getMeaning();
		board.setWordEntry(entry);
		board.showWordName();
		board.showChoices(labels, right);
	}

	@Override
	public void onCorrect() {
		panel.addScore(1);
		// Each right answer adds speedFactor to waterLevel before sink runs.
		GameDefaults.waterLevel += GameDefaults.speedFactor;
		water.sink();
		bubble.slideToTarget();
		nextWord();
	}

	@Override
	public void onWrong() {
		panel.addScore(-1);
		nextWord();
	}

	@Override
	public void onStopped() {
		// Pre-decrement: with 1 life left, lives becomes 0 before the checks, so this stop ends
		// the game.
		panel.setMultiplier(--GameDefaults.lives);
		over.showGameOver(GameDefaults.lives < 1);
		if (GameDefaults.lives < 1) {
			over.playIntro();
		}
		board.setChoicesVisible(false);
		overLayer.E0(true);
	}

	@Override
	public void onRising() {
		water.rise();
	}

	/**
	 * These two water reports need nothing here.
	 */
	@Override
	public void onReady() {
	}

	@Override
	public void onAdvanced() {
	}
}
