/*
 * Drives ScanActivity, the camera screen: its starting tab, the document outline, the shutter, PDF
 * and gallery import, and the event it posts on leaving. The camera frame is the test sheet as a
 * PNG, whose path goes into the device.camera system property before the activity is built.
 * Next-screen routes are put straight into ARouter's Warehouse map so that navigation starts a
 * plain Activity the test can see. tearDown removes those routes and the property so tests do not
 * leak into one another.
 */
package com.dranemex.module.scanocr.docdetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dranemex.module.scanocr.R;
import com.dranemex.permissionsdk.sdk23permission.PermissionRequestActivity;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionMessageActivity;
import com.garmedex.armscomponent.commonsdk.core.GuideEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {
    /**
     * Same sheet corners as the other screen tests, giving a 252 x 448 frame.
     */
    private static final int[][] CORNERS = {{40, 60}, {210, 48}, {222, 402}, {28, 388}};
    private ActivityController<ScanActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        // The property and the registered routes live in process-wide static state that outlasts
        // the activity, so they are cleared after every test.
        System.clearProperty("device.camera");
        routes().remove("/scanocr/FilterActivity");
        routes().remove("/imgeditor/CropImagViewActivity");
    }

    /**
     * With camera true, the sheet picture is written to a temp file and named in device.camera.
     * Otherwise the property is left unset.
     */
    private ScanActivity start(String pageKey, boolean camera) throws Exception {
        if (camera) {
            File file = File.createTempFile("sheet", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                PaperCornerDetectorTest.sheet(CORNERS).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.setProperty("device.camera", file.getPath());
        }
        // setup runs the whole create-to-resume lifecycle, unlike the create-only build in
        // shutterBeforeTheCameraIsBoundTakesNothing.
        controller = Robolectric.buildActivity(ScanActivity.class, intent(pageKey)).setup();
        return controller.get();
    }

    private static Intent intent(String pageKey) {
        Bundle bundle = new Bundle();
        bundle.putString("form_page_Key", pageKey);
        // The page key goes inside a Bundle under initial_bundle, the same shape ScanLauncher
        // sends.
        return new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("initial_bundle", bundle);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> routes() throws Exception {
        // Warehouse.routes is a private static map, read by reflection with a null target; entries
        // put in it are seen by later navigation.
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        return (Map<String, RouteMeta>) field.get(null);
    }

    /** Registers a plain screen at the route, so that opening it can be seen. */
    private static void route(String path) throws Exception {
        // The group is the first path segment, so "/scanocr/FilterActivity" falls in "scanocr".
        // Activity.class is the target class that gets started.
        routes().put(path, RouteMeta.build(RouteType.ACTIVITY, Activity.class, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, sleeping 50 ms and then running queued main-looper work so that
        // posted background results are delivered. The final assert fails the test after about 5
        // seconds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void startsOnTheTabOfThePageKey() throws Exception {
        String[] keys = {"from_convert_pic_to_pdf", "from_convert_pic_to_word", "from_scan_doc", "from_scan_text_extraction", "other"};
        // Tabs by key: PDF 0, Word 1, doc 2, text extraction 3. An unknown key falls back to tab
        // 2.
        int[] tabs = {0, 1, 2, 3, 2};
        for (int i = 0; i < keys.length; i++) {
            ScanActivity activity = start(keys[i], false);
            assertEquals(keys[i], tabs[i], ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
            // Each screen is closed and the controller cleared, so tearDown does not destroy it a
            // second time.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    @Test
    public void outlinesTheDocumentAndTogglesOverlayAndFlash() throws Exception {
        ScanActivity activity = start("from_scan_doc", true);
        ImageView overlay = activity.findViewById(R.id.ivBoundingBox);
        waitUntil(() -> overlay.getDrawable() instanceof BitmapDrawable);
        // The outline is drawn into a bitmap set on the overlay, so the test waits for a
        // BitmapDrawable to appear.
        Bitmap drawn = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
        // The top edge, halfway between the top corners, is green.
        assertEquals(Color.GREEN, drawn.getPixel(125, 54) | 0xff000000);

        // auto_identify hides the overlay, and a second click shows it again.
        activity.findViewById(R.id.auto_identify).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        activity.findViewById(R.id.auto_identify).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        ImageView flash = activity.findViewById(R.id.flash);
        flash.performClick();
        // The looper is idled so the flash icon change has taken effect before the drawable's
        // resource is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.flash_open, shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shutterHandsTheFrameToTheFilterScreenWithTheTabsKey() throws Exception {
        route("/scanocr/FilterActivity");
        ScanActivity activity = start("from_convert_pic_to_pdf", true);
        // Cleared first, so the sizes checked later come from this shutter press.
        MatCache.Companion.setLastMat(null);
        activity.findViewById(R.id.shut).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent filter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("from_convert_pic_to_pdf", filter.getStringExtra("form_page_Key"));
        // The whole 252 x 448 frame is passed on, uncropped.
        assertEquals(252, MatCache.Companion.getLastMat().width());
        assertEquals(448, MatCache.Companion.getLastMat().height());
    }

    @Test
    public void shutterBeforeTheCameraIsBoundTakesNothing() throws Exception {
        route("/scanocr/FilterActivity");
        // Only create is run, so the activity is never resumed. The shutter press then must start
        // nothing.
        controller = Robolectric.buildActivity(ScanActivity.class, intent("from_scan_doc")).create();
        controller.get().findViewById(R.id.shut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void pdfImportOpensThePdfListOnceAllFilesAccessIsGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        // MODE_DEFAULT leaves all-files access ungranted, so the import has to go through the
        // started screens first.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        ScanActivity activity = start("from_scan_doc", false);
        activity.findViewById(R.id.import_pdf_ly).performClick();
        // Answering the first started screen with RESULT_OK leads on to the settings intent read
        // next.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The grant comes before the settings result, so the access check passes on return and the
        // PDF list opens with the from_pdf_convert key.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("from_pdf_convert", shadowOf(activity).getNextStartedActivity().getStringExtra("form_page_Key"));
    }

    @Test
    public void galleryImportAsksForStorageThenOpensThePicker() throws Exception {
        route("/imgeditor/CropImagViewActivity");
        ScanActivity activity = start("from_scan_doc", false);
        activity.findViewById(R.id.import_gallery_ly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two screens are started: the permission request and a PermissionMessageActivity
        // alongside it. Both are taken off the queue so the picker is next.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent message = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionMessageActivity.class.getName(), message.getComponent().getClassName());
        Activity request = Robolectric.buildActivity(PermissionRequestActivity.class, ask).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting both storage permissions with 0 lets the picker open, limited to one picture
        // and tagged with the gallery import key.
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, picker.getIntExtra("PICKET_INTERCEPT_MAX_COUNT", 0));
        assertEquals("import_pic_to_gallery_key", picker.getStringExtra("PICKET_INTERCEPT_FROM_FUNC"));
    }

    /**
     * Set by onLeft when a GuideEvent is posted on the interstitial_to_home_message tag.
     */
    private GuideEvent left;

    @Subscriber(tag = "interstitial_to_home_message")
    private void onLeft(GuideEvent event) {
        left = event;
    }

    @Test
    public void leavingTellsHome() throws Exception {
        // Registered before the screen starts and unregistered only after destroy and a looper
        // idle, so a posted event is caught. Leaving must post type 1.
        EventBus.getDefault().register(this);
        start("from_scan_doc", false);
        controller.pause().stop().destroy();
        controller = null;
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        assertNotNull(left);
        assertEquals(1, left.type);
    }
}
