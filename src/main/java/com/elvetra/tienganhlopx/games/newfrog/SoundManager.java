/*
 * Adds a SoundPool with one loaded start sound to the text to speech word player.
 */
package com.elvetra.tienganhlopx.games.newfrog;

import android.content.Context;
import android.media.SoundPool;

import com.elvetra.tienganhlopx.R;
import com.elvetra.tienganhlopx.games.echnghetuvung.EchNgheTuVungSoundManager;

/**
 * The frog game's sounds: the start sound, and the word said as EchNgheTuVungSoundManager says it.
 */
public class SoundManager extends EchNgheTuVungSoundManager {
	/**
	 * At most two sounds play at once.
	 */
	public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(2).build();
	private final int startSound;

	public SoundManager(Context context) {
		super(context);
		// SoundPool loads asynchronously, so a play right after construction may be silent until
		// the load completes.
		startSound = soundPool.load(context, R.raw.start, 1);
	}

	public void playStartSound() {
		soundPool.play(startSound, 1f, 1f, 1, 0, 1f);
	}

	@Override
	public void release() {
		super.release();
		soundPool.release();
	}
}
