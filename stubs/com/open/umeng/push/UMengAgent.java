// Stand-in for the maker's UMeng wrapper (com.open.umeng.push.UMengAgent): logs each call with
// android.util.Log under the tag "UMengAgent" and keeps nothing.
package com.open.umeng.push;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class UMengAgent {
    private static final String TAG = "UMengAgent";

    private UMengAgent() {
    }

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEventCount(Context context, String eventId, Map<String, String> params) {
        Log.i(TAG, "event " + eventId + " " + params);
    }
}
