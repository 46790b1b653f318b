package com.dranemex.permissionsdk.sdk23permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dranemex.permissionsdk.app.PermissionApplication;

/** Whether runtime permissions are granted to the app. */
public class PermissionSDK23Utils {
    public static boolean isGrantedCameraPermission() {
        return ContextCompat.checkSelfPermission(PermissionApplication.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }
}
