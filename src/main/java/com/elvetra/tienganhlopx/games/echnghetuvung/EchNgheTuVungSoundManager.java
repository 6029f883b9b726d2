/*
 * Owns one TextToSpeech instance, created with itself as the init listener, from construction
 * until release shuts it down.
 */
package com.elvetra.tienganhlopx.games.echnghetuvung;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * The game's sounds: it says a word with the device's text to speech. A word asked for before
 * the engine is ready is said once it is.
 */
public class EchNgheTuVungSoundManager implements TextToSpeech.OnInitListener {
	private final TextToSpeech textToSpeech;
	private boolean ready;
	/**
	 * Only the latest early request is kept: two speak calls before init leave just the second
	 * word.
	 */
	private String pending;

	public EchNgheTuVungSoundManager(Context context) {
		textToSpeech = new TextToSpeech(context, this);
	}

	@Override
	public void onInit(int status) {
		// Any status other than SUCCESS leaves ready false, so later words are only stored.
		ready = status == TextToSpeech.SUCCESS;
		if (ready) {
			textToSpeech.setLanguage(Locale.US);
			if (pending != null) {
				speak(pending);
			}
		}
	}

	public void speak(String word) {
		if (!ready) {
			pending = word;
			return;
		}
		pending = null;
		// QUEUE_FLUSH cuts off any word still being said.
		textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, "word");
	}

	public void release() {
		textToSpeech.shutdown();
	}
}
