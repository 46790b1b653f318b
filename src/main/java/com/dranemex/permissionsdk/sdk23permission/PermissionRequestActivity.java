package com.dranemex.permissionsdk.sdk23permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/** An invisible screen that asks the system for the permissions in its intent and reports the answer. */
public class PermissionRequestActivity extends Activity {
    public interface Result {
        void onResult(List<String> denied, boolean neverAskAgain);
    }

    private static Result pending;

    public static void request(Context context, String[] permissions, Result result) {
        pending = result;
        context.startActivity(new Intent(context, PermissionRequestActivity.class)
                .putExtra("permissions", permissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** True while a request waits for the user's answer. */
    public static boolean isRequesting() {
        return pending != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        List<String> denied = new ArrayList<>();
        boolean neverAskAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // After a denial the system offers no rationale only when it will not ask again.
                neverAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        Result result = pending;
        pending = null;
        finish();
        if (result != null) {
            result.onResult(denied, neverAskAgain);
        }
    }
}
