/*
 * Collects permissions and two actions through chained setters, then start decides: if every
 * permission is already held the granted action runs at once on the calling thread, otherwise
 * PermissionRequestActivity asks and its answer picks granted or denied.
 */
package com.dranemex.permissionsdk.sdk23permission.lib;

import android.content.Context;

import com.dranemex.permissionsdk.sdk23permission.PermissionRequestActivity;
import com.dranemex.permissionsdk.sdk23permission.PermissionStatus;

/** Builder form of a runtime permission request: with(ctx).runtime().permission(..).onGranted(..).onDenied(..).start(). */
public final class PermissionRequester {
    private final Context context;
    private String[] permissions = new String[0];
    /**
     * No-op defaults let start run whichever action is picked even if its setter was never called.
     */
    private Runnable granted = () -> { };
    private Runnable denied = () -> { };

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

    public PermissionRequester onGranted(Runnable action) {
        granted = action;
        return this;
    }

    public PermissionRequester onDenied(Runnable action) {
        denied = action;
        return this;
    }

    public void start() {
        if (PermissionStatus.granted(permissions)) {
            granted.run();
        } else {
            // An empty denied list means all were granted; the never-ask-again flag plays no part.
            PermissionRequestActivity.request(context, permissions,
                    (deniedList, neverAskAgain) -> (deniedList.isEmpty() ? granted : denied).run());
        }
    }
}
