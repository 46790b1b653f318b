/*
 * Tests the ScanOcrMgMasterFragment home page through HomePageHost. With the camera permission and
 * all-files access granted up front, each card routes straight to its screen: the PDF list, the
 * scanner, the documents screen and the pay page. The recent list is shown empty, then switches to
 * a row once a document is inserted; that row opens its detail. It reuses waitForNames and row
 * from ScanOcrMainFragmentTest.
 */
package com.dranemex.module.scanocr.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.database.DocumentDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanOcrMgMaterFragmentTest {
    @Test
    public void eachCardOpensTheScreenItNames() throws Exception {
        HomePageHost host = new HomePageHost("/scanocr/ScanOcrMgMasterFragment");
        // Both permissions are held before any tap, so no card goes through a permission request
        // or the all-files guide.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.allFilesAccess(AppOpsManager.MODE_ALLOWED);

        host.tap(R.id.pdf_to_docx_cv);
        Intent pdf = host.started();
        assertEquals(HomePageHost.PdfProbe.class.getName(), pdf.getComponent().getClassName());
        assertEquals("from_pdf_convert", pdf.getStringExtra("form_page_Key"));
        // Besides the entry key, the PDF list is told it was opened from the home page.
        assertEquals("home_page", pdf.getStringExtra("comeFrom"));

        host.tap(R.id.pic_to_pdf_cv);  // permissions held: straight to the scanner
        ShadowActivity.IntentForResult scan = shadowOf(host.activity).getNextStartedActivityForResult();
        assertEquals("from_convert_pic_to_pdf", scan.intent.getBundleExtra("initial_bundle").getString("form_page_Key"));
        // Drops the app-level record of the scanner start, so the next started() returns the
        // documents screen.
        host.started();

        host.tap(R.id.all_document_botton);
        assertEquals(HomePageHost.DocumentsProbe.class.getName(), host.started().getComponent().getClassName());

        // The crown shown on the page opens the pay page with its home source. No other screen is
        // started after it.
        View crown = host.page.requireView().findViewById(R.id.wifi_main_right_vip);
        assertEquals(View.VISIBLE, crown.getVisibility());
        host.tap(R.id.wifi_main_right_vip);
        Intent vip = host.started();
        assertEquals(com.dranemex.mgpay.ui.EasypayVipNormalActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("vip_pop_comefrome_home", vip.getStringExtra("toType"));
        assertNull(host.started());
    }

    @Test
    public void recentListShowsTheEmptyStateThenTheDocumentsAndARowOpensItsDetail() throws Exception {
        HomePageHost host = new HomePageHost("/scanocr/ScanOcrMgMasterFragment");
        View empty = host.page.requireView().findViewById(R.id.my_documents_empty_cy);
        RecyclerView list = host.page.requireView().findViewById(R.id.my_documents_recyclerview);
        // The empty state appears once the first query result, with no rows, has arrived, so await
        // polls for it.
        ServerStandInRule.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        Document document = new Document();
        document.name = "scan";
        document.documentType = "image";
        document.hdCroppedImagePath = File.createTempFile("scan", ".jpg").getPath();
        // The row is inserted while the page is showing, and the list's query delivers it without
        // any action on the page.
        DocumentDatabase.getDatabase(RuntimeEnvironment.getApplication()).documentDao().insert(document);
        assertEquals(List.of("scan"), ScanOcrMainFragmentTest.waitForNames(list, List.of("scan")));
        assertEquals(View.GONE, empty.getVisibility());

        ScanOcrMainFragmentTest.row(list, 0).performClick();
        assertEquals(HomePageHost.DetailProbe.class.getName(), host.started().getComponent().getClassName());
    }
}
