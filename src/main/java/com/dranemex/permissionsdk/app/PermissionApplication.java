package com.dranemex.permissionsdk.app;

import android.content.Context;

import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;

/** The application context the permission module works with. */
public final class PermissionApplication {
    private PermissionApplication() {
    }

    public static Context getContext() {
        return CommonApplication.getAppContext();
    }
}
