/*
 * Builds the frog game on a scene and drives it each frame. The constructor lays out the
 * background, the hud, four disabled prompts and a quit button, then starts the intro sequence;
 * when that finishes, the hud is reset and the first round deals four words and says one. update
 * fails wrong taps, ends a round once the target prompt is disabled, and ticks the hud, disabling
 * every prompt when the hud stops running.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import com.elvetra.libs.entry.GameWordEntry;
import com.elvetra.tienganhlopx.games.beca.callback.FinishCallback;

import java.util.ArrayList;

/**
 * The frog game played in a NewFrogActivity.
 */
public class FrogGame {
	private final NewFrogActivity activity;
	public final SoundManager sound;
	public final CountdownHud hud;
	public final FrogSequence sequence;
	public final FrogPrompt[] prompts = new FrogPrompt[4];
	/** The index of the prompt whose word was said. */
	public int target;

	public FrogGame(NewFrogActivity activity, c.a.b.d.e scene, NewFrogAssets assets) {
		this.activity = activity;
		org.andengine.engine.Engine engine = activity.getEngine();
		org.andengine.opengl.vbo.d vbo = activity.getVertexBufferObjectManager();
		sound = new SoundManager(activity);
		scene.U(new org.andengine.entity.sprite.d(240, 400, assets.backgroundTexture, vbo));
		hud = new CountdownHud(engine, scene, activity, vbo, assets);
		hud.layout();
		// These first words only fill the disabled prompts; round replaces them before play
		// begins.
		ArrayList<GameWordEntry> words = activity.pickWords(prompts.length);
		for (int n = 0; n < prompts.length; n++) {
			prompts[n] = new FrogPrompt(0, 0, engine, scene, activity, vbo, assets, words.get(n).getName());
			// Column n % 2 and row n / 2 give (120, 200), (360, 200), (120, 450) and (360, 450).
			prompts[n].layout(120 + 240 * (n % 2), 200 + 250 * (n / 2));
			prompts[n].attachAll();
			prompts[n].setEnabled(false);
		}
		QuitButton quitButton = new QuitButton(engine, activity, scene, vbo, assets);
		quitButton.setOwner(this);
		quitButton.place();
		sequence = new FrogSequence(engine, scene, scene, activity, vbo, assets, sound);
		sequence.callback = new FinishCallback() {
			@Override
			public void onFinish() {
				hud.reset(true);
				round();
			}
		};
		sequence.start(0.5f, 0.5f);
		scene.p0(new org.andengine.engine.handler.IUpdateHandler() {
			@Override
			public void onUpdate(float seconds) {
				update(seconds);
			}
		});
	}

	/** A round: four words on the prompts, one of them the target, which is said. */
	public void round() {
		ArrayList<GameWordEntry> words = activity.pickWords(prompts.length);
		for (int n = 0; n < prompts.length; n++) {
			prompts[n].reset();
			prompts[n].setWord(words.get(n).getName());
		}
		// Indexes both the words and the prompts, which share one order, so the target prompt
		// shows the word that is spoken.
		target = (int) (Math.random() * prompts.length);
		sound.speak(words.get(target).getName());
	}

	/** A frame: a tapped prompt with another word fails; the target's jump ends the round. */
	public void update(float dt) {
		for (FrogPrompt prompt : prompts) {
			if (prompt.tapped && prompt != prompts[target]) {
				prompt.finished = true;
			}
			prompt.update(dt, sound);
		}
		// Before the hud runs, and after it stops, only the prompts are updated.
		if (!hud.running) {
			return;
		}
		// A disabled target means its jump has finished: one point, then a new round with new
		// words.
		if (!prompts[target].enabled) {
			hud.incrementScore();
			round();
		}
		hud.addTime(hud.secondsLeft > 0, 0);
		if (!hud.running) {
			for (FrogPrompt prompt : prompts) {
				prompt.setEnabled(false);
			}
		}
	}

	/** Quits the game: the activity finishes. */
	public void onQuit() {
		activity.finish();
	}
}
