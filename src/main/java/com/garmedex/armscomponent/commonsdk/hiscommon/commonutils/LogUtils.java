package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.util.Log;

/** Debug and error logging under a tag (default "LogUtils"). */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
