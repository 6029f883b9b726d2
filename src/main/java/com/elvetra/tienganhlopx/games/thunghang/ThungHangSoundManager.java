/*
 * Loads the bomb and correct sounds into one SoundPool when the object is built, and keeps their
 * ids. play picks one of them by enum value, and release frees the pool.
 */
package com.elvetra.tienganhlopx.games.thunghang;

import android.content.Context;
import android.media.SoundPool;

import com.elvetra.tienganhlopx.R;

/**
 * The basket game's short sounds, played through a SoundPool.
 */
public class ThungHangSoundManager {
	public enum SOUND_NAME {
		SOUND_BOMB, SOUND_CORRECT
	}

	/**
	 * At most two of these sounds play at the same time.
	 */
	public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(2).build();
	private final int bombSound;
	private final int correctSound;

	public ThungHangSoundManager(Context context) {
		bombSound = soundPool.load(context, R.raw.bomb, 1);
		correctSound = soundPool.load(context, R.raw.correct, 1);
	}

	public void play(SOUND_NAME name) {
		// Any value other than SOUND_BOMB plays the correct sound. The arguments are full volume
		// on both channels, priority 1, no loop and normal rate.
		soundPool.play(name == SOUND_NAME.SOUND_BOMB ? bombSound : correctSound, 1f, 1f, 1, 0, 1f);
	}

	public void release() {
		soundPool.release();
	}
}
