/*
 * Sends debug messages to the Android log under the caller's tag through Log.d.
 */
package com.elvetra.libs.common;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
