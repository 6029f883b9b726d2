/*
 * Checks the values AppPreferences stores. canShowAd needs a context, an active network, few
 * enough ads shown today, and enough app opens; a resource value of 0 or less counts as four
 * opens. It also checks the date-keyed ad counters, clamping at zero, and the purchase flag. Each
 * Robolectric test starts with empty preferences.
 */
package com.elvetra.libs.q;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.elvetra.libs.IntegerResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void settingsAreKept() {
		// Before any value is set, the language reads "none".
		assertEquals("none", AppPreferences.getLanguage(context));
		AppPreferences.setLanguage(context, "vi");
		AppPreferences.setShuffleGame(context, false);
		AppPreferences.setTimeStartHour(context, 9);
		// Seven flags are stored and read back whole. Index 6 is false here.
		AppPreferences.setDateRemindInWeek(context, new boolean[] {true, false, true, true, true, true, false});
		assertEquals("vi", AppPreferences.getLanguage(context));
		assertFalse(AppPreferences.isShuffleGame(context));
		assertEquals(9, AppPreferences.getTimeStartHour(context));
		assertFalse(AppPreferences.getDateRemindInWeek(context)[6]);
	}

	@Test
	public void adsNeedNetworkRoomTodayAndEnoughOpens() {
		assertFalse(AppPreferences.canShowAd(null));
		// Two opens are not enough; the third open on the next lines meets the threshold.
		AppPreferences.setOpenAppCount(context, 2);
		assertFalse(AppPreferences.canShowAd(context));
		AppPreferences.incrementOpenAppCount(context);
		assertTrue(AppPreferences.canShowAd(context));
		// Five ads counted today are enough to block any further ad, even with enough opens.
		for (int i = 0; i < 5; i++) {
			AppPreferences.incrementAdsShown(context);
		}
		assertFalse(AppPreferences.canShowAd(context));
	}

	@Test
	public void noAdWithoutNetwork() {
		AppPreferences.setOpenAppCount(context, 10);
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, even ten opens give no ad.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(AppPreferences.canShowAd(context));
	}

	@Test
	public void anOpenCountOfZeroOrLessMeansFourOpens() {
		// Wraps the application context and overrides only count_for_elvetra_app_ad, which now
		// reads 0. Preferences still come from the same application, so counts set on context are
		// seen through zeroCount.
		Context zeroCount = new ContextWrapper(context) {
			@Override
			public Resources getResources() {
				Resources real = super.getResources();
				return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
					@Override
					public int getInteger(int id) {
						// Every other id goes to the real resources.
						return id == IntegerResources.count_for_elvetra_app_ad ? 0 : super.getInteger(id);
					}
				};
			}
		};
		AppPreferences.setOpenAppCount(context, 3);
		// With the count at 0 the rule becomes four opens, so three fail and the fourth passes.
		assertFalse(AppPreferences.canShowAd(zeroCount));
		AppPreferences.incrementOpenAppCount(context);
		assertTrue(AppPreferences.canShowAd(zeroCount));
	}

	@Test
	public void dateKeyedCountersCountTodayAndClampAtZero() {
		AppPreferences.incrementAdsShown(context);
		AppPreferences.incrementAdsShown(context);
		AppPreferences.addAdsShown(context, 3);
		// addAdsShown leaves the shown-today count at 2, and only getAdCountForApp moves.
		assertEquals(2, AppPreferences.getAdsShown(context));
		assertEquals(3, AppPreferences.getAdCountForApp(context));
		// 3 - 5 would give -2, but the stored count stops at 0.
		AppPreferences.addAdsShown(context, -5);
		assertEquals(0, AppPreferences.getAdCountForApp(context));
	}

	@Test
	public void purchaseFlag() {
		assertFalse(AppPreferences.isPurchased(context));
		AppPreferences.markPurchased(context);
		assertTrue(AppPreferences.isPurchased(context));
		// A null context reads as not purchased instead of throwing.
		assertFalse(AppPreferences.isPurchased(null));
	}
}
