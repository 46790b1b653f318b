package com.dranemex.permissionsdk.sdk23permission;

import com.dranemex.permissionsdk.app.PermissionApplication;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import java.util.List;

/**
 * Requests the scan or storage permissions. A denial is remembered (PERMISSION_DENIED); a denial
 * the system will not ask again also calls the repair guide.
 */
public final class PermissionRequester {
    /** The guide call goes by three names among the callers; each reaches the next by default. */
    public interface Callback {
        default void onShowRepairGuide() {
            onNeedGuide();
        }

        default void onNeedGuide() {
            onGoToSettings();
        }

        default void onGoToSettings() {
        }

        void onGranted();

        void onDenied(List<String> denied, boolean neverAskAgain);
    }

    private PermissionRequester() {
    }

    public static void requestScanPermissions(Callback callback) {
        request(PermissionStatus.SCAN, callback);
    }

    public static void requestStoragePermissions(Callback callback) {
        request(PermissionStatus.STORAGE, callback);
    }

    private static void request(String[] permissions, Callback callback) {
        if (PermissionStatus.granted(permissions)) {
            callback.onGranted();
            return;
        }
        PermissionRequestActivity.request(PermissionApplication.getContext(), permissions, (denied, neverAskAgain) -> {
            if (denied.isEmpty()) {
                callback.onGranted();
                return;
            }
            PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", true);
            callback.onDenied(denied, neverAskAgain);
            if (neverAskAgain) {
                callback.onShowRepairGuide();
            }
        });
    }
}
