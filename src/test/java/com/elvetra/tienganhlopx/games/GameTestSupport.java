/*
 * Helpers shared by the game tests, all driven through Robolectric's shadows. play advances the
 * paused main looper, so frames and timers run for that span. tap turns camera coordinates into a
 * down and up touch on the game's view. speechReady fires the last speech engine's init callback.
 */
package com.elvetra.tienganhlopx.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

/** What the games' tests share: time passing, touches on the screen, the speech engine's start. */
public final class GameTestSupport {

	/** Plays seconds of the game: the main looper runs the frames of that time. */
	public static void play(double seconds) {
		// The seconds are truncated to whole milliseconds, so 0.45 becomes 450 ms and 0.001
		// becomes 1 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A press and release at (x, y) on the 480 x 800 camera, dispatched to the content view. */
	public static void tap(Activity activity, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The camera's y grows upward and the view's grows downward, so y is flipped. On a 480 x
		// 800 view, tap(240, 379) lands at (240, 421).
		float screenX = x * view.getWidth() / 480f;
		float screenY = (800f - y) * view.getHeight() / 800f;
		long now = SystemClock.uptimeMillis();
		// Both events carry the same time stamp. Each one is recycled after it is dispatched.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent event = MotionEvent.obtain(now, now, action, screenX, screenY, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** The speech engine reports ready, as a device's does by itself; null if none was made. */
	public static TextToSpeech speechReady() {
		// Only the most recently made engine is started; earlier instances are left alone.
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		if (tts != null) {
			shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		}
		return tts;
	}
}
