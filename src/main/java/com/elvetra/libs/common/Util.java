/*
 * Stateless helpers: local-time stamps, a connectivity check and the app's version name.
 */
package com.elvetra.libs.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {
    /**
     * The current time as text, e.g. "2026-12-15 22:54:37".
     */
    public static String getNow() {
        // A new formatter is built on each call, so none is shared between threads, and Locale.US
        // keeps the digits ASCII whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Today as a date key, e.g. "20261215".
     */
    public static String getCurrentDate() {
        // The same digits with no separators, so these keys compare in date order as plain
        // strings.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * False when no connectivity service is returned or no network is active; true only for an
     * active network that reports itself connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The manifest's versionName; empty if the package can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
