/*
 * A static shortcut to PermissionStatus's storage check.
 */
package com.dranemex.permissionsdk.sdk23permission;

public class PermissionHelper {
    public static boolean hasStoragePermission() {
        return PermissionStatus.hasStoragePermission();
    }
}
