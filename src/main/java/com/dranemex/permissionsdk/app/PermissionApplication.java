package com.dranemex.permissionsdk.app;

import android.content.Context;

import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;

/** The application context the permission requests are made with. */
public class PermissionApplication {
    public static Context getContext() {
        return CommonApplication.getAppContext();
    }
}
