/*
 * Thin wrappers over android.util.Log at debug, info and error levels: the one-argument forms log
 * under the fixed tag "LogUtils", the two-argument forms under the caller's tag.
 */
package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.util.Log;

/** Debug logging under one tag, or under the caller's tag. */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
