package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. The first argument is the logcat tag; the second names the
 * area that logged, so one tag can be shared by several areas.
 */
public final class Logger {
    /** Tags used by the frame and home screens. */
    public static final String zhp = "zhp";
    public static final String acan = "acan";

    private Logger() {
    }

    public static void d(String tag, String subTag, String msg) {
        Log.d(tag, format(subTag, msg));
    }

    public static void i(String tag, String subTag, String msg) {
        Log.i(tag, format(subTag, msg));
    }

    private static String format(String subTag, String msg) {
        return "[" + subTag + "] " + msg;
    }
}
