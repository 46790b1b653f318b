package com.dranemex.permissionsdk.sdk23permission;

/** Which function a permission screen explains (extras permission_function_key / permission_repair_key). */
public class PermissionKeys {
    public static final int FUNCTION_STORAGE = 1012;
}
