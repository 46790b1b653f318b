package com.dranemex.permissionsdk.sdk23permission.permission;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dranemex.permissionsdk.R;

/** A plain guide screen: one explanation and the buttons "ok" and "cancel". */
abstract class PermissionGuideActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_guide_activity);
        ((TextView) findViewById(R.id.permission_guide_text)).setText(text());
        findViewById(R.id.permission_guide_ok).setOnClickListener(v -> onOk());
        findViewById(R.id.permission_guide_cancel).setOnClickListener(v -> finish());
    }

    /** The function the guide is about: 1012 scanning, else a PermissionFunction storage key. */
    int functionKey() {
        return getIntent().getIntExtra("permission_repair_key", getIntent().getIntExtra("permission_function_key", 0));
    }

    abstract int text();

    abstract void onOk();
}
