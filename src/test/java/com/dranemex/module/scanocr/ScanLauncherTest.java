/*
 * Checks how ScanLauncher starts the scanner from a host activity. With CAMERA already granted, it
 * starts ScanActivity for a result straight from the host. Without it, a PermissionRequestActivity
 * comes first, and the scanner starts only after a granted result. Both tests read the page key
 * and origin from the "initial_bundle" Bundle extra that the launcher attaches.
 */
package com.dranemex.module.scanocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranemex.module.scanocr.docdetect.ScanActivity;
import com.dranemex.permissionsdk.sdk23permission.PermissionRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanLauncherTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own freshly
     * built home activity with empty start queues.
     */
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void withTheCameraAllowedStartsTheScannerFromHome() {
        // Granting CAMERA on the shadow application makes the launcher's permission check pass, so
        // no request screen is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        new ScanLauncher(home).launchScan("from_scan_text_extraction");
        // A for-result start is recorded on the caller, so it is read from the home activity's
        // shadow. The launcher uses request code 1 for the scanner.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        Bundle bundle = started.intent.getBundleExtra("initial_bundle");
        assertEquals("from_scan_text_extraction", bundle.getString("form_page_Key"));
        // The direct path marks the origin as "home_page". The permission path in the next test
        // leaves it unset.
        assertEquals("home_page", bundle.getString("comeFrom"));
    }

    @Test
    public void asksForTheCameraFirstAndStartsTheScannerOnlyWhenAllowed() {
        new ScanLauncher(home).launchScan("from_scan_doc");
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), ask.getComponent().getClassName());
        Activity request = Robolectric.buildActivity(PermissionRequestActivity.class, ask).setup().get();
        // -1 is PackageManager.PERMISSION_DENIED, so the request screen reports a refusal and no
        // ScanActivity start may follow.
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertNull(startedScanner());

        // A second launch asks again. This time 0, PERMISSION_GRANTED, is reported, and the
        // scanner start is then looked for in the application's queue.
        new ScanLauncher(home).launchScan("from_scan_doc");
        ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        request = Robolectric.buildActivity(PermissionRequestActivity.class, ask).setup().get();
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        Bundle bundle = startedScanner().getBundleExtra("initial_bundle");
        assertEquals("from_scan_doc", bundle.getString("form_page_Key"));
        assertNull(bundle.getString("comeFrom"));
    }

    /**
     * Drains the application's started-activity queue until it meets an intent aimed at
     * ScanActivity, or returns null when the queue runs out. Intents with no component, and any
     * earlier starts, are consumed and skipped on the way, so a later call sees only what was
     * left.
     */
    private static Intent startedScanner() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(ScanActivity.class.getName())) {
                return intent;
            }
        }
        return null;
    }
}
