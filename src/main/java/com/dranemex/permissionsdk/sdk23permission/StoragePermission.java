/*
 * Adapts PermissionRequester.requestStoragePermissions to this class's Callback: onShowRepairGuide
 * becomes onShowGuide, and the grant and the denial, with its denied list and never-ask flag, pass
 * through unchanged.
 */
package com.dranemex.permissionsdk.sdk23permission;

import java.util.List;

/** Asks for read/write storage; a denial with "never ask again" also asks for the settings guide. */
public class StoragePermission {

    public interface Callback {
        void onShowGuide();

        void onGranted();

        void onDenied(List<String> deniedList, boolean isNeverAsk);
    }

    /**
     * callback is only read when an event arrives, so a null one fails then, not here.
     */
    public static void request(Callback callback) {
        PermissionRequester.requestStoragePermissions(new PermissionRequester.Callback() {
            @Override
            public void onShowRepairGuide() {
                callback.onShowGuide();
            }

            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied(List<String> denied, boolean neverAskAgain) {
                callback.onDenied(denied, neverAskAgain);
            }
        });
    }
}
