/*
 * Opens ScanActivity for a result with request code 1, asking for camera permission first if
 * needed. When permission is already held, launchScan starts the activity at once and adds
 * comeFrom = "home_page" to the extras. Otherwise it requests CAMERA through PermissionRequester,
 * and a grant routes to startScanActivity, which sends only the page key. On both paths the extras
 * are nested in a Bundle stored under "initial_bundle", so ScanActivity must read them from there.
 */
package com.dranemex.module.scanocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.dranemex.module.scanocr.docdetect.ScanActivity
import com.dranemex.permissionsdk.app.PermissionApplication
import com.dranemex.permissionsdk.sdk23permission.lib.PermissionRequester
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils

class ScanLauncher(private val activity: Activity) {

    fun launchScan(pageKey: String) {
        // Logs the permission state read by the check below.
        LogUtils.d("PermissionSDK23Utils.isGrantedCameraPermission()----" + com.dranemex.permissionsdk.sdk23permission.PermissionSDK23Utils.isGrantedCameraPermission())
        if (com.dranemex.permissionsdk.sdk23permission.PermissionSDK23Utils.isGrantedCameraPermission()) {
                // Permission already granted, start the activity directly
                val intent = Intent(activity, ScanActivity::class.java)
                val bundle = Bundle().apply {
                    putString("form_page_Key", pageKey)
                    putString("comeFrom", "home_page")
                }
                intent.putExtra("initial_bundle", bundle)
                activity.startActivityForResult(intent, 1)
        } else {
                // The request is built on the application context from PermissionApplication
                // rather than on the wrapped activity.
                PermissionRequester.with(PermissionApplication.getContext())
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted { startScanActivity(pageKey) }
                    .onDenied { onPermissionDenied() }
                    .start()
        }
    }

    private fun startScanActivity(pageKey: String) {
        val intent = Intent(activity, ScanActivity::class.java)
        val bundle = Bundle().apply {
            putString("form_page_Key", pageKey)
        }
        intent.putExtra("initial_bundle", bundle)
        // The result still returns to the wrapped activity with request code 1, the same as the
        // direct path.
        activity.startActivityForResult(intent, 1)
    }

    /**
     * Called on denial; the body is empty, so nothing is launched or shown.
     */
    private fun onPermissionDenied() {

    }

    companion object
}
