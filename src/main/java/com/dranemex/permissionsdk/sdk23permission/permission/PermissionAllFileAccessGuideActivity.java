package com.dranemex.permissionsdk.sdk23permission.permission;

/** Explains the "all files access" setting before the system page (extra permission_function_key). */
public class PermissionAllFileAccessGuideActivity extends PermissionGuideScreen {
    @Override
    String text() {
        return "导入PDF需要开启“所有文件访问权限”";
    }
}
