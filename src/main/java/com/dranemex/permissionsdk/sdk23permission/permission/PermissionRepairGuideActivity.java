package com.dranemex.permissionsdk.sdk23permission.permission;

/** Shown over the app's settings page: how to switch the refused storage permission on (extra permission_repair_key). */
public class PermissionRepairGuideActivity extends PermissionGuideScreen {
    @Override
    String text() {
        return "请在“权限”中开启存储权限";
    }
}
