package com.dranemex.permissionsdk.sdk23permission.permission;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A permission explanation: a text and a button (button1) that closes the screen with RESULT_OK. */
abstract class PermissionGuideScreen extends Activity {
    abstract String text();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setId(android.R.id.message);
        message.setText(text());
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("去开启");
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        page.addView(message);
        page.addView(ok);
        setContentView(page);
    }
}
