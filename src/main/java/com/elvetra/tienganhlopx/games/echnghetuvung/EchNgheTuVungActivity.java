/*
 * Builds a background, the score and timer hud, a sound button and four cards from pickWords(4),
 * then starts a round that sets the card texts and speaks a randomly chosen target. A frame
 * handler drives everything: it ticks the hud, updates each card, and deals new words whenever the
 * target card is no longer active while time remains. The sound button replays the target word,
 * and onDestroy releases text to speech and the resources.
 */
package com.elvetra.tienganhlopx.games.echnghetuvung;

import com.elvetra.libs.entry.GameWordEntry;
import com.elvetra.tienganhlopx.games.GameActivity;
import com.elvetra.tienganhlopx.games.echnghetuvung.ui.ActionButton;
import com.elvetra.tienganhlopx.games.echnghetuvung.ui.ButtonListener;
import com.elvetra.tienganhlopx.games.echnghetuvung.ui.ScoreTimerHud;
import com.elvetra.tienganhlopx.games.echnghetuvung.ui.WordCard;

import java.util.ArrayList;

/**
 * The start of the EchNgheTuVung game: four word cards, one of them the target word said aloud.
 * Tapping the target scores and starts the next round, until the hud's timer reaches 0.
 */
public class EchNgheTuVungActivity extends GameActivity implements ButtonListener {
	private EchNgheTuVungResources resources;
	private EchNgheTuVungSoundManager soundManager;
	public ScoreTimerHud hud;
	public WordCard[] cards = new WordCard[4];
	public WordCard target;

	@Override
	protected void onCreateResources() {
		resources = new EchNgheTuVungResources(this, getEngine(), getVertexBufferObjectManager());
		resources.loadAll();
	}

	@Override
	protected void onCreateScene(c.a.b.d.e scene) {
		scene.U(new org.andengine.entity.sprite.d(240, 400, resources.backgroundRegion, getVertexBufferObjectManager()));
		hud = new ScoreTimerHud(getEngine(), this, scene, this, getVertexBufferObjectManager(), resources);
		hud.layoutAndAttach();
		hud.reset(true);
		ActionButton soundButton = new ActionButton(getEngine(), this, scene, this, getVertexBufferObjectManager(), resources);
		soundButton.setListener(this);
		soundButton.placeAtRight();
		soundManager = new EchNgheTuVungSoundManager(this);

		// Needs at least four words, since get(0) to get(3) follow.
		ArrayList<GameWordEntry> words = pickWords(4);
		for (int i = 0; i < 4; i++) {
			// two rows of two
			int x = 130 + i % 2 * 220, y = 450 - i / 2 * 250;
			cards[i] = new WordCard(x, y, getEngine(), scene, this, getVertexBufferObjectManager(), resources, words.get(i).getName());
			cards[i].setPosition(x, y);
			cards[i].attachSprites();
		}
		startRound(words);

		// Every frame: a tapped card other than the target blinks; at 0 the round stops; once the
		// target's jump is over, it scores and the next round starts.
		scene.p0(new org.andengine.engine.handler.IUpdateHandler() {
			@Override
			public void onUpdate(float seconds) {
				hud.updateTime(hud.timeLeft > 0, 0);
				for (WordCard card : cards) {
					if (card.tapped && card != target)
						card.feedbackPhase = true;
					if (hud.timeLeft == 0)
						card.setActive(false);
					card.update(seconds, soundManager);
				}
				// An inactive target means its jump is over; the time check keeps any point from
				// scoring after 0.
				if (hud.timeLeft > 0 && !target.active) {
					hud.addScore(1);
					startRound(pickWords(4));
				}
			}
		});
	}

	private void startRound(ArrayList<GameWordEntry> words) {
		for (int i = 0; i < 4; i++) {
			cards[i].reset();
			cards[i].setText(words.get(i).getName());
		}
		// A card is chosen, not a word: Math.random() * 4 truncates to 0 to 3, and the target is
		// whichever card got that word.
		target = cards[(int) (Math.random() * 4)];
		soundManager.speak(target.getText());
	}

	@Override
	public void onTriggered() {
		soundManager.speak(target.getText());
	}

	@Override
	protected void onDestroy() {
		// Text to speech shuts down before the resources unload and before the engine's own
		// teardown in super.onDestroy.
		soundManager.release();
		resources.unloadAll();
		super.onDestroy();
	}
}
