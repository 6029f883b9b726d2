/*
 * Runs one game outside the normal suite. It names the activity class from a system property,
 * builds it through its lifecycle, lets the speech engine start, advances the main looper for the
 * given seconds, and prints the resulting frame listing.
 */
package com.elvetra.tienganhlopx.games;

import android.app.Activity;

import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game activity named by -Dgame under Robolectric as a device would, plays -Dseconds
 * (default 3) of it and prints what the frame shows. Not part of the normal test run: README.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	@Test
	public void launch() throws Exception {
		// Class.forName throws if -Dgame is unset, and asSubclass throws if the class is not an
		// Activity.
		Class<? extends Activity> game = Class.forName(System.getProperty("game")).asSubclass(Activity.class);
		// setup runs create, start and resume. The cast requires the game to be a
		// BaseGameActivity, which provides frameListing.
		BaseGameActivity activity = (BaseGameActivity) Robolectric.buildActivity(game).setup().get();
		// Reports the speech engine ready before playing, since Robolectric never does so on its
		// own.
		GameTestSupport.speechReady();
		GameTestSupport.play(Double.parseDouble(System.getProperty("seconds", "3")));
		System.out.println(activity.frameListing());
	}
}
