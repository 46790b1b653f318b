package core.common.util.log;

import android.util.Log;

/** Logs a failure with its stack trace. */
public class LogHelper {
    public static void log(String msg, Throwable e) {
        Log.e("LogHelper", msg, e);
    }
}
