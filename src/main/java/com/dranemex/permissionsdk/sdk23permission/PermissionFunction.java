package com.dranemex.permissionsdk.sdk23permission;

/** Keys of the functions a permission guide explains (the scan function's key is 1012). */
public final class PermissionFunction {
    public static final int STORAGE = 1013;
    public static final int PDF_IMPORT = 1014;

    private PermissionFunction() {
    }
}
