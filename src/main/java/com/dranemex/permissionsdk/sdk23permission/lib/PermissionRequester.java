package com.dranemex.permissionsdk.sdk23permission.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request from any context: with(ctx).runtime().permission(..).onGranted(..).onDenied(..).start().
 * Granted at once calls onGranted; otherwise a see-through RequestActivity asks the system and reports back.
 */
public class PermissionRequester {
    public interface Action {
        void onAction(List<String> permissions);
    }

    public interface DeniedAction {
        void onAction(List<String> denied, boolean neverAsk);
    }

    private static PermissionRequester pending;
    private final Context context;
    private String[] permissions = {};
    private Action granted;
    private DeniedAction denied;

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public PermissionRequester runtime() {
        return this;
    }

    public PermissionRequester permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequester onGranted(Action granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequester onDenied(Action denied) {
        this.denied = (list, neverAsk) -> denied.onAction(list);
        return this;
    }

    public PermissionRequester onDenied(DeniedAction denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = this;
                context.startActivity(new Intent(context, RequestActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        if (granted != null) {
            granted.onAction(Arrays.asList(permissions));
        }
    }

    /** Asks the system for the pending request's permissions, then answers it and closes. */
    public static class RequestActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pending == null) {
                finish();
                return;
            }
            requestPermissions(pending.permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            PermissionRequester request = pending;
            pending = null;
            finish();
            List<String> refused = new ArrayList<>();
            boolean neverAsk = false;
            for (int i = 0; i < permissions.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(permissions[i]);
                    neverAsk |= !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            if (request == null) {
                return;
            }
            if (refused.isEmpty() && request.granted != null) {
                request.granted.onAction(Arrays.asList(permissions));
            } else if (!refused.isEmpty() && request.denied != null) {
                request.denied.onAction(refused, neverAsk);
            }
        }
    }
}
