package com.dranemex.permissionsdk.sdk23permission.permission;

import com.dranemex.permissionsdk.R;

/** Explains all-files access (Android 11+); "ok" answers RESULT_OK so the caller opens the settings. */
public class PermissionAllFileAccessGuideActivity extends PermissionGuideActivity {
    @Override
    int text() {
        return R.string.permission_all_files;
    }

    @Override
    void onOk() {
        setResult(RESULT_OK);
        finish();
    }
}
