/*
 * Answers whether the camera permission is currently held, through PermissionStatus.granted.
 */
package com.dranemex.permissionsdk.sdk23permission;

import android.Manifest;

public final class PermissionSDK23Utils {
    private PermissionSDK23Utils() {
    }

    public static boolean isGrantedCameraPermission() {
        return PermissionStatus.granted(Manifest.permission.CAMERA);
    }
}
