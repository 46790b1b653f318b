/*
 * Shows the purpose of a pending system permission request behind its dialog, with no buttons, and
 * closes itself when it comes to the front after PermissionRequestActivity reports no request in
 * progress.
 */
package com.dranemex.permissionsdk.sdk23permission.permission;

import android.os.Bundle;
import android.view.View;

import com.dranemex.permissionsdk.R;
import com.dranemex.permissionsdk.sdk23permission.PermissionRequestActivity;

/** Explains what a pending system permission request is for; closes once it is answered. */
public class PermissionMessageActivity extends PermissionGuideActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With both buttons hidden, onOk is never reached.
        findViewById(R.id.permission_guide_ok).setVisibility(View.GONE);
        findViewById(R.id.permission_guide_cancel).setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the screen closes once the system dialog over it is
        // answered.
        if (!PermissionRequestActivity.isRequesting()) {
            finish();
        }
    }

    @Override
    int text() {
        return functionKey() == 1012 ? R.string.permission_message_scan : R.string.permission_message_storage;
    }

    @Override
    void onOk() {
    }
}
