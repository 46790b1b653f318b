package com.dranemex.permissionsdk.sdk23permission.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dranemex.permissionsdk.R;

/** Shown when the system will not ask again: leads to the app's page in the system settings. */
public class PermissionRepairGuideActivity extends PermissionGuideActivity {
    @Override
    int text() {
        return functionKey() == 1012 ? R.string.permission_repair_scan : R.string.permission_repair_storage;
    }

    @Override
    void onOk() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
        finish();
    }
}
