package com.dranemex.permissionsdk.sdk23permission;

import android.Manifest;

import com.dranemex.permissionsdk.app.PermissionApplication;
import com.dranemex.permissionsdk.sdk23permission.lib.PermissionRequester;

import java.util.List;

/** Asks for read/write storage; a denial with "never ask again" also asks for the settings guide. */
public class StoragePermission {
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface Callback {
        void onShowGuide();

        void onGranted();

        void onDenied(List<String> deniedList, boolean isNeverAsk);
    }

    public static void request(Callback callback) {
        PermissionRequester.with(PermissionApplication.getContext()).runtime().permission(PERMISSIONS)
                .onGranted(granted -> callback.onGranted())
                .onDenied((denied, neverAsk) -> {
                    if (neverAsk) {
                        callback.onShowGuide();
                    }
                    callback.onDenied(denied, neverAsk);
                })
                .start();
    }
}
