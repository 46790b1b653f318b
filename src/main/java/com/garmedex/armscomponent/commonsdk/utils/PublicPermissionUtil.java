package com.garmedex.armscomponent.commonsdk.utils;

import android.content.Context;
import android.content.Intent;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils;

/** Starts the permission guide screens. */
public final class PublicPermissionUtil {
    private PublicPermissionUtil() {
    }

    /** The "open in background" switch exists only on some vendors' systems; stock Android has none. */
    public static void toSetOpenInBackgroundPermission(Context context, int type) {
        LogUtils.d("toSetOpenInBackgroundPermission " + type + ": no such switch on this system");
    }

    /** Starts the guide screen; the remaining arguments choose vendor-specific guide styles. */
    public static void startGuideActivity(Context context, Intent intent, int type, boolean overlay, boolean delayed) {
        context.startActivity(intent);
    }
}
