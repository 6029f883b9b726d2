/*
 * Reads and writes the app's settings and counters through static helpers over two private
 * SharedPreferences files: "MY_REF" for ordinary settings and flags, and "MY_REF_LONG" for
 * counters whose keys embed the current date or the app version. Each setter opens a file, puts
 * one value and saves it, mostly with apply(). Each getter reads a key with a fixed default, so a
 * key that was never written yields that default. A getter and its setter are linked only by the
 * same key string, so changing the string on one side makes the setting read as its default again.
 * canShowAd combines several of these readings with resource limits and the network state, and the
 * class itself holds no state.
 */
package com.elvetra.libs.q;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.elvetra.libs.IntegerResources;
import com.elvetra.libs.StringResources;
import com.elvetra.libs.common.Util;

public class AppPreferences {
    /**
     * From API 23 (M) on, the write uses commit(), which blocks until the value is written and
     * returns a success flag that is not checked here; below that, apply() updates memory at once
     * and writes in the background. The annotation silences the lint warning that commit()
     * triggers.
     */
    @SuppressLint("ApplySharedPref") public static void setCodeLanguage(Context context, String name) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putString("CODE_LANGUAGE", name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) editor.commit(); else editor.apply();
    }
    public static String getCodeLanguage(Context context) {
        // A null context yields an empty string instead of throwing.
        if (context == null) return "";
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getString("CODE_LANGUAGE", "");
    }
    public static void setLanguage(Context context, String name) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putString("LANGUAGE", name);
        editor.apply();
    }
    public static String getLanguage(Context context) {
        // With no saved language, the result is the text of the language_no_selected string
        // resource, so an unset language reads back as that text rather than an empty string.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getString("LANGUAGE", context.getResources().getString(StringResources.language_no_selected));
    }
    public static void setNotifyLastId(Context context, int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("NOTIFY_LAST_ID", value);
        editor.apply();
    }
    public static int getNotifyLastId(Context context) {
        // Returns -1 when no id has been stored yet.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("NOTIFY_LAST_ID", -1);
    }
    public static void setLogLastExtract(Context context, final String value) {
        // Null or empty values are dropped, so the previously stored entry is kept.
        if (value == null || value.equals("")) return;
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        // The stored string is the Util.getNow() timestamp, a newline, then the value, and
        // getLogLastExtract returns it in that two-part form.
        editor.putString("LOG_LAST_EXTRACT", Util.getNow() + "\n" + value);
        editor.apply();
    }
    public static String getLogLastExtract(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getString("LOG_LAST_EXTRACT", "Empty last log");
    }
    public static int getNumExtractTime(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("NUM_EXTRACT_TIME", 0);
    }
    /**
     * This method uses commit() on every API level, so the flag is written synchronously before it
     * returns; a null context is ignored.
     */
    @SuppressLint("ApplySharedPref") public static void markPurchased(Context context) {
        if (context == null) return;
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("PURCHASE", true);
        editor.commit();
    }
    public static boolean isPurchased(Context context) {
        if (context == null) return false;
        // True if either the PURCHASE flag or the SUBSCRIPTION flag is set, so PURCHASE false with
        // SUBSCRIPTION true gives true; a null context counts as not purchased.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("PURCHASE", false) || isSubscribed(context);
    }
    /**
     * Called only from isPurchased after its null check, so context is non-null here.
     */
    private static boolean isSubscribed(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("SUBSCRIPTION", false);
    }
    // Ads shown today, keyed by the current date
    public static int getAdsShown(Context context) {
        if (context == null) return 0;
        // A new day's key has no entry and reads as 0, so the count restarts daily without any
        // reset step; this counter lives in MY_REF_LONG, not MY_REF.
        return context.getSharedPreferences("MY_REF_LONG", Context.MODE_PRIVATE).getInt("COUNT_ADS_SHOWN" + Util.getCurrentDate(), 0);
    }
    public static void incrementAdsShown(Context context) {
        if (context == null) return;
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF_LONG", Context.MODE_PRIVATE).edit();
        // Read-then-write under the same date-based key: if 2 ads were shown today, 3 is stored.
        editor.putInt("COUNT_ADS_SHOWN" + Util.getCurrentDate(), getAdsShown(context) + 1);
        editor.apply();
    }
    /**
     * Keeps a second per-day counter whose key is the bare date string, separate from the
     * COUNT_ADS_SHOWN counter; add may be negative.
     */
    public static void addAdsShown(Context context, int add) {
        final String key = Util.getCurrentDate();
        // If Util.getCurrentDate() returns an empty string, nothing is written.
        if (key.equals("")) return;
        // The sum is clamped at zero: a stored 2 with add = -5 gives -3, so 0 is saved.
        int update = getAdCountForApp(context) + add; if (update < 0) update = 0;
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF_LONG", Context.MODE_PRIVATE).edit();
        editor.putInt(key, update);
        editor.apply();
    }
    public static int getAdCountForApp(Context context) {
        final String key = Util.getCurrentDate();
        if (key.equals("")) return 0;
        // Reads the bare-date counter written by addAdsShown, defaulting to 0.
        return context.getSharedPreferences("MY_REF_LONG", Context.MODE_PRIVATE).getInt(key, 0);
    }
    public static int getAdRound(Context context) {
        // Rounds start at 1 when nothing is stored, so the first incrementAdRound stores 2.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("ad_round", 1);
    }
    public static void incrementAdRound(Context context) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("ad_round", getAdRound(context) + 1);
        editor.apply();
    }
    public static int getOpenAppCount(Context context) {
        if (context == null) return 0;
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("COUNT_OPEN_APP", 0);
    }
    public static void setOpenAppCount(Context context, int count) {
        if (context == null) return;
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("COUNT_OPEN_APP", count);
        editor.apply();
    }
    public static void incrementOpenAppCount(Context context) {
        if (context == null) return;
        // Goes through the getter and the setter, so a stored 3 becomes 4.
        setOpenAppCount(context, getOpenAppCount(context) + 1);
    }
    /**
     * Returns true only when all of these hold: the context is non-null, the network is available,
     * today's shown count is below max_ads_a_day, and the open count has reached the required
     * number of opens.
     */
    public static boolean canShowAd(Context context) {
        if (context == null) return false;
        if (!Util.isNetworkAvailable(context)) return false;
        // Uses the COUNT_ADS_SHOWN daily counter, not the bare-date one: with a limit of 3 and 3
        // ads shown today, the result is false.
        if (getAdsShown(context) >= context.getResources().getInteger(IntegerResources.max_ads_a_day)) return false;
        int countNeed = context.getResources().getInteger(IntegerResources.count_for_elvetra_app_ad);
        // A zero or negative resource value falls back to 4 opens; with that value, 3 opens gives
        // false and 4 gives true.
        if (countNeed <= 0) countNeed = 4;
        return getOpenAppCount(context) >= countNeed;
    }
    public static void setTimeStartHour(Context context, int timeStartHour) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("TIME_START_HOUR", timeStartHour);
        editor.apply();
    }
    public static void setTimeStartMinute(Context context, int timeStartMinute) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("TIME_START_MINUTE", timeStartMinute);
        editor.apply();
    }
    public static void setDateRemindInWeek(Context context, boolean[] dateRemindInWeek) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        // Writes keys DATE_REMIND_IN_WEEK_0 to DATE_REMIND_IN_WEEK_6 from the first seven array
        // entries, so an array shorter than seven throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 7; i++) { editor.putBoolean("DATE_REMIND_IN_WEEK_" + i, dateRemindInWeek[i]); editor.apply(); }
    }
    public static void setTimeEndHour(Context context, int timeEndHour) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("TIME_END_HOUR", timeEndHour);
        editor.apply();
    }
    public static void setTimeEndMinute(Context context, int timeEndMinute) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("TIME_END_MINUTE", timeEndMinute);
        editor.apply();
    }
    public static void setTimeInDay(Context context, int timeInDay) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("TIME_IN_DAY", timeInDay);
        editor.apply();
    }
    public static void setRecurringAlarmTime(Context context, long value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putLong("TIME_RecurringAlarm", value);
        editor.apply();
    }
    public static int getTimeStartHour(Context context) {
        // Unset start values give 7:00 (hour 7, and minute 0 below).
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("TIME_START_HOUR", 7);
    }
    public static int getTimeStartMinute(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("TIME_START_MINUTE", 0);
    }
    public static int getTimeEndHour(Context context) {
        // Unset end values give 21:00 (hour 21, and minute 0 below).
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("TIME_END_HOUR", 21);
    }
    public static int getTimeEndMinute(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("TIME_END_MINUTE", 0);
    }
    public static int getTimeInDay(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("TIME_IN_DAY", 1);
    }
    public static long getRecurringAlarmTime(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getLong("TIME_RecurringAlarm", 0);
    }
    public static boolean[] getDateRemindInWeek(Context context) {
        final SharedPreferences reference = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE);
        // The loop overwrites every false initial value using a default of true, so with nothing
        // stored all seven entries come back true.
        boolean[] dateRemindInWeek = new boolean[]{false, false, false, false, false, false, false};
        for (int i = 0; i < 7; i++) dateRemindInWeek[i] = reference.getBoolean("DATE_REMIND_IN_WEEK_" + i, true); return dateRemindInWeek;
    }

    // Other settings: sound default and notification
    public static int getSoundDefault(Context context) {
        // A null context gives 1, the same value as the unset default.
        if (context == null) return 1;
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("SOUND_DEFAULT", 1);
    }
    public static float getSoundSpeed(Context context) {
        if (context == null) return 1;
        // Stored as a float; 1 is returned both for a null context and for an unset key.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getFloat("SOUND_SPEED_DIC", 1);
    }

    public static void setNotifyStateRemind(Context context, boolean notifyStateRemind) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("NOTIFY_STATE_REMIND", notifyStateRemind);
        editor.apply();
    }
    public static boolean isNotifyStateRemind(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("NOTIFY_STATE_REMIND", true);
    }

    public static void setAutoAddRemindInGame(Context context, boolean value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("AUTO_ADD_REMIND_IN_GAME", value);
        editor.apply();
    }
    public static boolean isAutoAddRemindInGame(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("AUTO_ADD_REMIND_IN_GAME", true);
    }

    /**
     * Writes any int key into MY_REF, the same file as the named settings, so passing a key such
     * as "ad_round" or "COUNT_OPEN_APP" overwrites that setting.
     */
    public static void saveInt(Context context, String key, int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntByKey(Context context, String key) {
        // An unset key reads as 0.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void setShuffleGame(Context context, boolean value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("SHUFFLE_GAME", value);
        editor.apply();
    }
    public static boolean isShuffleGame(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("SHUFFLE_GAME", true);
    }

    public static void setCacheVideoList(Context context, String type, final String value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        // The type is appended directly to CACHE_VIDEO_LIST, so type "A" uses the key
        // CACHE_VIDEO_LISTA and each type keeps its own cached string.
        editor.putString("CACHE_VIDEO_LIST" + type, value);
        editor.apply();
    }
    public static String getCacheVideoList(Context context, String type) {
        // Returns an empty string when nothing is cached for that type.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getString("CACHE_VIDEO_LIST" + type, "");
    }

    // For Speaking Games
    public static int getSpeakingPerson(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("SpeakingSettingPerson", 0);
    }
    public static void setSpeakingPerson(Context context, int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("SpeakingSettingPerson", value);
        editor.apply();
    }
    public static int getSpeakingDifficult(Context context) {
        // Unset difficulty reads as 2.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("SpeakingSettingDifficult", 2);
    }
    public static void setSpeakingDifficult(Context context, int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("SpeakingSettingDifficult", value);
        editor.apply();
    }
    // For Review Games
    public static int getReviewDelayDisplay(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("ReviewSettingDelayDisplay", 0);
    }
    public static void setReviewDelayDisplay(Context context, int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("ReviewSettingDelayDisplay", value);
        editor.apply();
    }
    public static int getReviewTimeMove(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("ReviewSettingTimeMove", 1);
    }
    public static int getReviewTimeMoveAdjusted(Context context) {
        // Adds 2 to the stored value, so the default of 1 becomes 3 and a stored 0 becomes 2.
        return getReviewTimeMove(context) + 2;
    }
    public static void setReviewTimeMove(Context context, int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("ReviewSettingTimeMove", value);
        editor.apply();
    }
    public static int getReviewTimeOff(Context context) {
        // Unset time-off reads as 2.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("ReviewSettingTimeOff", 2);
    }
    public static void setReviewTimeOff(Context context, int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("ReviewSettingTimeOff", value);
        editor.apply();
    }
    public static int getReviewNumberSound(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getInt("ReviewSettingNumberSound", 0);
    }
    public static void setReviewNumberSound(Context context, int value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putInt("ReviewSettingNumberSound", value);
        editor.apply();
    }
    /**
     * isReviewAutoRepeat, isReviewDisplayNote, isReviewFlashCard and isReviewSound all read true
     * when their key is unset.
     */
    public static boolean isReviewAutoRepeat(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("ReviewSettingAutoRepeat", true);
    }
    public static void setReviewAutoRepeat(Context context, boolean value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("ReviewSettingAutoRepeat", value);
        editor.apply();
    }
    public static boolean isReviewDisplayNote(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("ReviewSettingDisplayNote", true);
    }
    public static void setReviewDisplayNote(Context context, boolean value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("ReviewSettingDisplayNote", value);
        editor.apply();
    }
    public static boolean isReviewFlashCard(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("ReviewSettingFlashCard", true);
    }
    public static void setReviewFlashCard(Context context, boolean value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("ReviewSettingFlashCard", value);
        editor.apply();
    }
    public static boolean isReviewSound(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("ReviewSettingSound", true);
    }
    public static void setReviewSound(Context context, boolean value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("ReviewSettingSound", value);
        editor.apply();
    }
    public static boolean isAutoAddDifficultWord(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("AutoAddDifficultWord", true);
    }

    public static int getUseOnline(Context context) {
        if (context == null) return 0;
        // Util.getAppVersion(context) is appended to USE_ONLINE in MY_REF_LONG, so each app
        // version has its own count, starting at 0.
        return context.getSharedPreferences("MY_REF_LONG", Context.MODE_PRIVATE).getInt("USE_ONLINE" + Util.getAppVersion(context), 0);
    }

    public static void setBackupTime(Context context, long value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putLong("BACKUP_TIME", value);
        editor.apply();
    }

    public static boolean isDarkTheme(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("DARK_THEME", false);
    }


    /**
     * Only ever stores true, and no method in this class sets it back to false, so once set,
     * isStorageDenyPermanent keeps returning true.
     */
    public static void setStorageDenyPermanent(Context context) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("STORAGE_DENY_PERMANENT", true);
        editor.apply();
    }
    public static boolean isStorageDenyPermanent(Context context) {
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("STORAGE_DENY_PERMANENT", false);
    }

    public static boolean isInvalidFileAccessEnabled(Context context) {
        // Reads true until disableInvalidFileAccess has stored false.
        return context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).getBoolean("ENABLE_ACCESS_INVALID_FILE", true);
    }
    public static void disableInvalidFileAccess(Context context) {
        // Returns early when the flag is already false, so only the first call writes.
        if (!isInvalidFileAccessEnabled(context)) return;
        final SharedPreferences.Editor editor = context.getSharedPreferences("MY_REF", Context.MODE_PRIVATE).edit();
        editor.putBoolean("ENABLE_ACCESS_INVALID_FILE", false);
        // Same API split as setCodeLanguage: commit() from M on, apply() below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) editor.commit(); else editor.apply();
    }
}
