/*
 * Checks how PermissionRequester reports storage permission outcomes to its Callback, with each
 * callback appending a line to calls so that order can be asserted. A missing permission makes the
 * requester start a PermissionRequestActivity, and the test drives that screen by hand with a
 * denied result. When the permission is already held, only onGranted fires and no screen starts.
 */
package com.dranemex.permissionsdk.sdk23permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    /**
     * Records callback invocations in order; cleared between phases of the test.
     */
    private final List<String> calls = new ArrayList<>();

    private final PermissionRequester.Callback callback = new PermissionRequester.Callback() {
        @Override
        public void onNeedGuide() {
            calls.add("guide");
        }

        @Override
        public void onGranted() {
            calls.add("granted");
        }

        @Override
        public void onDenied(List<String> denied, boolean neverAskAgain) {
            calls.add("denied " + denied + " never=" + neverAskAgain);
        }
    };

    @Test
    public void storageRequestGrantedDeniedAndNeverAskAgain() {
        String read = Manifest.permission.READ_EXTERNAL_STORAGE;
        // The first denial, where the system would still ask again, reports never=false. The
        // second, without rationale, reports never=true and is followed by onNeedGuide, so
        // neverAskAgain is the inverse of the rationale flag.
        deny(true);
        deny(false);
        assertEquals(List.of("denied [" + read + "] never=false", "denied [" + read + "] never=true", "guide"), calls);

        calls.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(read);
        PermissionRequester.requestStoragePermissions(callback);
        assertEquals(List.of("granted"), calls);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());  // no request shown
    }

    /** Requests storage and denies; rationale: the system would still ask again. */
    private void deny(boolean rationale) {
        PermissionRequester.requestStoragePermissions(callback);
        // The requester's intent carries the permissions under the "permissions" extra, which
        // feeds both the screen and the result below.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        // Setting up the screen starts the system request activity; it is consumed here so the
        // next test phase sees only new launches.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();  // the system's dialog
        String[] permissions = request.getStringArrayExtra("permissions");
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], rationale);
        // Request code 1 is passed to match what the screen handles, with one PERMISSION_DENIED
        // per requested permission.
        screen.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
    }
}
