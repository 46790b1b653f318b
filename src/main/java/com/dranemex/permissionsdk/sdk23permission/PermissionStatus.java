/*
 * Lists the runtime permissions each function needs on the running SDK level and checks them one
 * at a time against the app context; all must be granted for true.
 */
package com.dranemex.permissionsdk.sdk23permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.dranemex.permissionsdk.app.PermissionApplication;

/** Which runtime permissions the scan and storage functions need, and whether they are held. */
public final class PermissionStatus {
    /**
     * Chosen once when the class loads: below Android 10 (Q) scanning also needs write access to
     * external storage, from Q on only the camera.
     */
    static final String[] SCAN = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.CAMERA};
    /**
     * Storage likewise drops the write permission from Q on.
     */
    static final String[] STORAGE = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionStatus() {
    }

    public static boolean hasScanPermissions() {
        return granted(SCAN);
    }

    public static boolean hasStoragePermission() {
        return granted(STORAGE);
    }

    /**
     * Stops at the first permission not granted; an empty list answers true.
     */
    public static boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(PermissionApplication.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
