/*
 * Thin wrappers over android.util.Log with either a fixed tag or one given by the caller;
 * String.valueOf makes a null message log as "null".
 */
package com.i3020.merchant.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "merchant";

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfoTagged(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logErrorTagged(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logTagError(String tag, String msg) {
        // Same as logErrorTagged.
        logErrorTagged(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
