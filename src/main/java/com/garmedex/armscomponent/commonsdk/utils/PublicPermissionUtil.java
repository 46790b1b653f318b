package com.garmedex.armscomponent.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Sends the user to the system settings where a refused permission is switched on, with a guide screen over them. */
public class PublicPermissionUtil {
    /** Opens this app's settings page; its result comes back under requestCode. */
    public static void toSetOpenInBackgroundPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts the guide screen (the last three arguments are not used here). */
    public static void startGuideActivity(Context context, Intent guide, int delay, boolean anim, boolean finish) {
        context.startActivity(guide);
    }
}
