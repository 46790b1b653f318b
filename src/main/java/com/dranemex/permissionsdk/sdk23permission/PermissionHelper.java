package com.dranemex.permissionsdk.sdk23permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dranemex.permissionsdk.app.PermissionApplication;

public class PermissionHelper {
    public static boolean hasStoragePermission() {
        for (String permission : StoragePermission.PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(PermissionApplication.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
