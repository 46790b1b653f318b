/*
 * Tests the ScanOcrMainFragment home page through HomePageHost. It covers the scan card's
 * permission request and scanner start, and the denial path down to the repair guide. It also
 * covers PDF import through the all-files guide and Settings, the recent-documents list with its
 * missing-file handling, and the countdown ad request. While a test is registered on EventBus,
 * permission outcomes posted on the page's tag are collected into results.
 */
package com.dranemex.module.scanocr.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavia.filescan.device.Device;
import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.database.DocumentDatabase;
import com.dranemex.module.scanocr.mvp.ui.adapter.ScanOcrMainAdapter;
import com.dranemex.permissionsdk.sdk23permission.PermissionResultEvent;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionAllFileAccessGuideActivity;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionMessageActivity;
import com.dranemex.permissionsdk.sdk23permission.permission.PermissionRepairGuideActivity;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import standin.server.ServerStandIn;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanOcrMainFragmentTest {
    /**
     * Only the countdown-ad test starts this server; the other tests make no requests to it.
     */
    @Rule
    public final ServerStandInRule server = new ServerStandInRule();
    private final List<Integer> results = new ArrayList<>();

    /**
     * Each PermissionResultEvent posted on this tag appends its result code, in the order the
     * events arrive.
     */
    @Subscriber(tag = "pic_picmainviewmodel_message")
    public void onPermissionResult(PermissionResultEvent event) {
        results.add(event.result);
    }

    @Test
    public void scanCardAsksForThePermissionThenOpensTheScannerOnItsTab() throws Exception {
        HomePageHost host = new HomePageHost("/scanocr/ScanOcrMainFragment");
        // The right bottom card asks for storage first; allowing it lets the page go on to the
        // scanner.
        host.tap(R.id.right_bottom_card);
        host.answer(true, false);

        ShadowActivity.IntentForResult scan = shadowOf(host.activity).getNextStartedActivityForResult();
        assertEquals("com.dranemex.module.scanocr.docdetect.ScanActivity", scan.intent.getComponent().getClassName());
        // The scanner is started for a result with request code 1, and its entry key travels
        // inside the "initial_bundle" extra.
        assertEquals(1, scan.requestCode);
        assertEquals("from_scan_text_extraction", scan.intent.getBundleExtra("initial_bundle").getString("form_page_Key"));
        // The first started() call drops the newest app-level intent, the scanner start. The one
        // before it is the permission explanation page.
        host.started();
        assertEquals(PermissionMessageActivity.class.getName(), host.started().getComponent().getClassName());
    }

    @Test
    public void aDenialIsPostedAndOneTheSystemWillNotAskAgainOpensTheRepairGuide() throws Exception {
        HomePageHost host = new HomePageHost("/scanocr/ScanOcrMainFragment");
        EventBus.getDefault().register(this);
        host.tap(R.id.left_card);
        // A denial that the system may ask again about shows the explanation page, starts nothing
        // further and sets the PERMISSION_DENIED preference.
        host.answer(false, true);
        assertEquals(PermissionMessageActivity.class.getName(), host.started().getComponent().getClassName());
        assertNull(host.started());
        assertTrue(PrefsUtil.getInstance().getBoolean("PERMISSION_DENIED", false));

        // With PERMISSION_DENIED set and no rationale left, the page opens the repair guide,
        // passing 1012 under permission_repair_key.
        host.tap(R.id.left_card);  // denied before: no explanation page this time
        host.answer(false, false);
        Intent guide = host.started();
        assertEquals(PermissionRepairGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(1012, guide.getIntExtra("permission_repair_key", 0));
        // Each of the two denials posted code 2 on the tag.
        assertEquals(List.of(2, 2), results);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void pdfImportGoesThroughTheAllFilesGuideAndSettingsToThePdfList() throws Exception {
        HomePageHost host = new HomePageHost("/scanocr/ScanOcrMainFragment");
        // The PDF card needs all-files access, which the host denied, so it first opens the guide
        // for a result. The guide's OK button sets RESULT_OK.
        host.tap(R.id.right_top_card);
        ShadowActivity.IntentForResult guide = shadowOf(host.activity).getNextStartedActivityForResult();
        assertEquals(PermissionAllFileAccessGuideActivity.class.getName(), guide.intent.getComponent().getClassName());
        Activity guideScreen = Robolectric.buildActivity(PermissionAllFileAccessGuideActivity.class, guide.intent).setup().get();
        guideScreen.findViewById(com.dranemex.permissionsdk.R.id.permission_guide_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(guideScreen).getResultCode());

        // Returning RESULT_OK from the guide makes the page open the system's all-files-access
        // Settings screen, again for a result.
        shadowOf(host.activity).receiveResult(guide.intent, Activity.RESULT_OK, null);
        HomePageHost.idle();
        ShadowActivity.IntentForResult settings = shadowOf(host.activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // Access is allowed before the Settings result comes back. The page's check on return then
        // passes and it routes to the PDF list with the from_pdf_convert key.
        host.allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(host.activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        HomePageHost.idle();

        Intent pdf = host.started();
        assertEquals(HomePageHost.PdfProbe.class.getName(), pdf.getComponent().getClassName());
        assertEquals("from_pdf_convert", pdf.getStringExtra("form_page_Key"));
    }

    @Test
    public void recentListShowsTheSixNewestAndARowOpensItsDocumentOrDropsAMissingFile() throws Exception {
        DocumentDatabase database = DocumentDatabase.getDatabase(RuntimeEnvironment.getApplication());
        File picture = File.createTempFile("scan", ".jpg");
        // Seven rows with lastModified 1000 to 7000. Only doc7 points at a real file; doc1 to doc6
        // point at missing paths.
        for (int i = 1; i <= 7; i++) {
            Document document = new Document();
            document.name = "doc" + i;
            document.documentType = "image";
            document.hdCroppedImagePath = i == 7 ? picture.getPath() : "/missing/" + i + ".jpg";
            document.lastModified = i * 1000L;
            database.documentDao().insert(document);
        }
        HomePageHost host = new HomePageHost("/scanocr/ScanOcrMainFragment");
        RecyclerView list = host.page.requireView().findViewById(R.id.my_documents_recyclerview);
        List<String> newest = List.of("doc7", "doc6", "doc5", "doc4", "doc3", "doc2");
        // The list holds at most six, newest first, so doc1 is left out at the start.
        assertEquals(newest, waitForNames(list, newest));
        assertEquals(View.GONE, host.page.requireView().findViewById(R.id.my_documents_empty_cy).getVisibility());

        // Row 0 is doc7, the seventh insert, so the detail screen gets id 7.
        row(list, 0).performClick();
        Intent detail = host.started();
        assertEquals(HomePageHost.DetailProbe.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("my_document_id", -1));

        // Row 1 is doc6, whose file is missing. The click shows a toast and deletes the row, and
        // the refreshed query brings doc1 into the six.
        row(list, 1).performClick();
        HomePageHost.idle();
        assertEquals("文件不存在，已从列表中移除。", Device.toastText(ShadowToast.getLatestToast()).toString());
        assertTrue(database.documentDao().getDocumentsByIds(Collections.singletonList(6)).isEmpty());
        List<String> after = List.of("doc7", "doc5", "doc4", "doc3", "doc2", "doc1");
        assertEquals(after, waitForNames(list, after));

        // After the removal row 2 is doc4. Its options button opens the documents screen with
        // doc4's id under select_document_id.
        row(list, 2).findViewById(R.id.options_button).performClick();
        Intent select = host.started();
        assertEquals(HomePageHost.DocumentsProbe.class.getName(), select.getComponent().getClassName());
        assertEquals(4, select.getIntExtra("select_document_id", -1));
    }

    @Test
    public void theCountdownAdIsRequestedOnResumeWhenItsSwitchIsOn() throws Exception {
        ServerStandIn server = this.server.start();
        // Turns the countdown-ad switch on before the page exists, so the page sees it when it
        // resumes.
        PrefsUtil.getInstance().putObject("key_switch_info", java.util.Map.of("isOpen_CountDown_Cpad", true));
        new HomePageHost("/scanocr/ScanOcrMainFragment");
        // Advances the main looper's clock 10 s, then polls until the page has sent GET
        // /ad/config.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ServerStandInRule.await(() -> server.served.contains("GET /ad/config"));
    }

    /** The names the list shows once Room's query has delivered the expected ones (or after 5 s). */
    static List<String> waitForNames(RecyclerView list, List<String> expected) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (int tries = 0; tries < 250 && !names.equals(expected); tries++) {
            Thread.sleep(20);
            HomePageHost.idle();
            names.clear();
            ScanOcrMainAdapter adapter = (ScanOcrMainAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                names.add(adapter.getItem(i).name);
            }
        }
        return names;
    }

    /**
     * A RecyclerView binds rows only when laid out, so the list is measured and laid out at 480 x
     * 2000 before the position's view holder is looked up.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
