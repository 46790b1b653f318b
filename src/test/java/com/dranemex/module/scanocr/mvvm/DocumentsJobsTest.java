/*
 * Tests the document list, the detail screen and PDF import through Device. Device takes text
 * commands such as route, tap, item, type, allow, back, media and settle, and prints what it does
 * to the screen buffer. Helpers insert rows straight through the Room DAO, write PDFs with PdfBox
 * and PNGs with Bitmap, and poll the device until the list's adapter holds the expected names.
 * setUp clears two singletons and re-initialises utilcodex before each test; tearDown closes the
 * device.
 */
package com.dranemex.module.scanocr.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.dorlavia.filescan.device.Device;
import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.database.DocumentDao;
import com.dranemex.module.scanocr.database.DocumentDatabase;
import com.dranemex.module.scanocr.database.DocumentRepository;
import com.dranemex.module.scanocr.docdetect.ocr.ui.TextOCRActivity;
import com.dranemex.module.scanocr.mvvm.adapter.MyDocumentAdapter;
import com.dranemex.module.scanocr.mvvm.ui.MyDocumentActivity;
import com.dranemex.module.scanocr.mvvm.ui.MyDocumentFragment;
import com.dranemex.module.scanocr.pdfviewer.PdfFileManager;
import com.garmedex.armscomponent.commonsdk.core.DocumentSelectEvent;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The document list, the detail screen and PDF import, driven through the start command's device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentsJobsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    @Rule
    public final ServerStandInRule server = new ServerStandInRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects everything Device prints; shared() reads the last outgoing intent from it.
     */
    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
    /**
     * Selection modes in the order EventBus delivers them, while the test is registered.
     */
    private final List<Boolean> selectModes = new ArrayList<>();
    private Device device;

    @Subscriber(tag = "my_document_select_status")
    public void onSelectMode(DocumentSelectEvent event) {
        selectModes.add(event.selectMode);
    }

    @Before
    public void setUp() throws Exception {
        // Both singletons would keep an earlier test's database or application.
        for (Class<?> type : new Class<?>[]{DocumentRepository.class, PdfFileManager.class}) {
            // Each class keeps its singleton in a static field named instance, which is set to
            // null by reflection.
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Utils.init(app);  // utilcodex keeps the first test's application for its toasts
        // Autoflush is on, so each line Device prints is in the buffer as soon as it is written.
        device = new Device(new PrintStream(screen, true, StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        device.close();
    }

    private DocumentDao dao() {
        return DocumentDatabase.getDatabase(app).documentDao();
    }

    /**
     * PDF rows keep their file in originalPdfPath, and all other types in hdCroppedImagePath. The
     * size is file.length(), which is 0 for a missing file. It returns the DAO's new row id as an
     * int.
     */
    private int insert(String name, String type, File file, long time) {
        Document document = new Document();
        document.name = name;
        document.documentType = type;
        if ("pdf".equals(type)) {
            document.originalPdfPath = file.getPath();
        } else {
            document.hdCroppedImagePath = file.getPath();
        }
        document.size = file.length();
        document.lastModified = time;
        return (int) dao().insert(document);
    }

    /** A PDF of 300 x 400 pt pages, each one coloured rectangle, or with text the first page's only line. */
    private File pdf(String name, int pages, String... text) throws Exception {
        File file = temp.newFile(name);
        // PdfBox on Android loads the Helvetica metrics from assets, so it must be initialised
        // before setFont.
        PDFBoxResourceLoader.init(app);  // the font's metrics (assets)
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                PDPage page = new PDPage(new PDRectangle(300, 400));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // With text, page 0 gets only the text line and skips the rectangle; every
                    // other page gets a filled rectangle. Its red channel is 0.3 times the page
                    // index: page 1 is 0.3, page 2 is 0.6.
                    if (text.length > 0 && i == 0) {
                        content.beginText();
                        content.setFont(PDType1Font.HELVETICA, 24);
                        // PDF coordinates start at the bottom left, so the baseline is 30 pt in
                        // and 300 pt up the 400 pt page.
                        content.newLineAtOffset(30, 300);
                        content.showText(text[0]);
                        content.endText();
                        continue;
                    }
                    content.setNonStrokingColor(0.3f * i, 0.6f, 0.9f);
                    content.addRect(20, 20, 260, 360);
                    content.fill();
                }
            }
            document.save(file);
        }
        return file;
    }

    private File png(String name) throws Exception {
        File file = temp.newFile(name);
        // A 200 x 300 picture of one solid colour; PNG is lossless, so the quality of 100 is
        // ignored.
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void openDocuments() throws Exception {
        device.act("route /scanocr/MyDocumentActivity");
    }

    /** Runs the device (clock, app threads, screens) until the condition holds, 30 s at most. */
    private void await(BooleanSupplier condition) throws Exception {
        // 600 waits of 50 ms of device time make 30 s. The final check fails with "timed out" if
        // the condition still does not hold.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            device.waitFor(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * RecyclerView children exist only after layout, so the whole window is measured and laid out
     * at 1080 x 1920 before getChildAt.
     */
    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than its views, so rows that are not bound still count.
        for (Document document : ((MyDocumentAdapter) ((RecyclerView) device.find("my_documents_recyclerview")).getAdapter()).getData()) {
            names.add(document.name);
        }
        return names;
    }

    private void awaitNames(List<String> expected) throws Exception {
        // 200 waits of 50 ms make 10 s. The final assertEquals shows the difference if the names
        // never match.
        for (int i = 0; i < 200 && !expected.equals(names()); i++) {
            device.waitFor(50);
        }
        assertEquals(expected, names());
    }

    private String text(String name) {
        return ((TextView) device.find(name)).getText().toString();
    }

    /** The last intent that left the app, as the device printed it. */
    private String shared() {
        // Returns the whole line that starts at the last "intent leaves the app:" marker, or "" if
        // no intent has left the app yet.
        String out = screen.toString(StandardCharsets.UTF_8);
        int at = out.lastIndexOf("intent leaves the app:");
        return at < 0 ? "" : out.substring(at, out.indexOf('\n', at));
    }

    /** The remote switch that sends unpaid users to the pay page, off. */
    private void vipSwitchOff() {
        PrefsUtil.getInstance().putObject("key_switch_info", Map.of("isOpenVip", false));
    }

    @Test
    public void theListShowsEveryDocumentNewestFirstAndOpensOrDropsARow() throws Exception {
        // With no rows, the empty view shows.
        openDocuments();
        assertEquals(View.VISIBLE, device.find("my_documents_empty_cy").getVisibility());
        // Recreated (turned, say), the screen still holds one list.
        MyDocumentActivity turned = Robolectric.buildActivity(MyDocumentActivity.class).setup().recreate().get();
        // A recreated MyDocumentActivity must hold exactly one MyDocumentFragment, not one left
        // over from before plus a new one.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyDocumentFragment).count());

        File picture = png("page.png");
        // The times 1000, 2000 and 3000 give the newest-first order report, gone, scan.
        insert("scan", "image", picture, 1_000);
        // In a missing folder: Robolectric's decodeFile (the thumbnail) creates a missing file.
        insert("gone", "image", new File(temp.getRoot(), "gone/page.jpg"), 2_000);
        insert("report", "pdf", pdf("report.pdf", 2), 3_000);
        awaitNames(List.of("report", "gone", "scan"));
        assertEquals(View.GONE, device.find("my_documents_empty_cy").getVisibility());
        RecyclerView list = (RecyclerView) device.find("my_documents_recyclerview");
        // Row 2 is scan. Its info line is a minute-precision timestamp, a bar and the byte size of
        // the PNG, for example "2024-05-01 09:30 | 912 B".
        layout(list);
        String info = ((TextView) list.getChildAt(2)
                .findViewById(com.dranemex.module.scanocr.R.id.document_info)).getText().toString();
        assertTrue(info, info.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d \\| " + picture.length() + " B"));

        // Row 1 is gone, whose file is missing: the toast shows and the row is deleted, leaving
        // report and scan.
        device.act("item my_documents_recyclerview 1");
        assertEquals("文件不存在，已从列表中移除。", Device.toastText(ShadowToast.getLatestToast()).toString());
        awaitNames(List.of("report", "scan"));

        // Now row 1 is scan, which opens the detail screen; the title fills in once the row has
        // loaded.
        device.act("item my_documents_recyclerview 1");
        assertEquals("DocumentDetailActivity", device.current().getClass().getSimpleName());
        await(() -> "scan".equals(text("pdfdetail_bartitle_tv")));
    }

    @Test
    public void theEmptyListsScanButtonAsksForStorageThenOpensTheScanner() throws Exception {
        openDocuments();
        // The empty list's button asks for storage first, then the scanner asks for the camera;
        // after both allows the scanner is on screen.
        device.act("tap empty_add_bottom");
        device.act("allow");  // storage
        device.act("allow");  // the camera, which the scanner asks for
        assertEquals("ScanActivity", device.current().getClass().getSimpleName());
    }

    @Test
    public void selectionTogglesSelectsAllAndClears() throws Exception {
        for (int i = 0; i < 3; i++) {
            // The times 0, 1 and 2 make doc2 the newest, so rows 0 to 2 are doc2, doc1 and doc0.
            insert("doc" + i, "image", png("doc" + i + ".png"), i);
        }
        openDocuments();
        awaitNames(List.of("doc2", "doc1", "doc0"));

        // The options button starts selection with doc2. Rename is enabled only while exactly one
        // row is picked.
        device.act("item my_documents_recyclerview 0 options_button");
        assertEquals("已选中1项", text("tv_select_info"));
        assertEquals(View.VISIBLE, device.find("bottom_function_layout").getVisibility());
        assertTrue(device.find("text_rename_image_ly").isEnabled());
        // In selection mode a plain row tap toggles that row as well: two picked, so rename turns
        // off. The options button on doc1 again unpicks it, back to one.
        device.act("item my_documents_recyclerview 1");
        assertEquals("已选中2项", text("tv_select_info"));
        assertFalse(device.find("text_rename_image_ly").isEnabled());
        device.act("item my_documents_recyclerview 1 options_button");
        assertEquals("已选中1项", text("tv_select_info"));

        // tv_all_seletc picks all three rows. A second tap clears the selection and leaves
        // selection mode, so the top title returns and the bottom bar hides.
        device.act("tap tv_all_seletc");
        assertEquals("已选中3项", text("tv_select_info"));
        device.act("tap tv_all_seletc");
        assertEquals(View.VISIBLE, device.find("default_top_title_layout").getVisibility());
        assertEquals(View.GONE, device.find("bottom_function_layout").getVisibility());

        device.act("item my_documents_recyclerview 2 options_button");
        // tv_close also leaves selection mode, and resets the counter to 0 picked.
        device.act("tap tv_close");
        assertEquals(View.VISIBLE, device.find("default_top_title_layout").getVisibility());
        assertEquals("已选中0项", text("tv_select_info"));
    }

    @Test
    public void deleteRemovesEverySelectedRowOnceConfirmed() throws Exception {
        int keep = insert("keep", "image", png("keep.png"), 1);
        insert("old", "image", png("old.png"), 2);
        insert("older", "pdf", pdf("older.pdf", 1), 3);
        openDocuments();
        awaitNames(List.of("older", "old", "keep"));
        // Picks older and old. The delete only runs once dialog_confirm_ok is tapped.
        device.act("item my_documents_recyclerview 0 options_button");
        device.act("item my_documents_recyclerview 1 options_button");
        device.act("tap document_delete_ly");
        device.act("tap dialog_confirm_ok");

        assertEquals("已删除", Device.toastText(ShadowToast.getLatestToast()).toString());
        awaitNames(List.of("keep"));
        // The three inserts followed each other, so their ids are keep, keep + 1 and keep + 2;
        // only keep's row is left.
        assertEquals(1, dao().getDocumentsByIds(List.of(keep, keep + 1, keep + 2)).size());
    }

    @Test
    public void renameChangesTheOneSelectedDocument() throws Exception {
        int id = insert("scan", "image", png("scan.png"), 1);
        openDocuments();
        awaitNames(List.of("scan"));
        // Rename is offered because exactly one row is picked. The new name reaches both the list
        // and the database row.
        device.act("item my_documents_recyclerview 0 options_button");
        device.act("tap text_rename_image_ly");
        device.act("type et_rename 合同");
        device.act("tap btn_save");
        awaitNames(List.of("合同"));
        assertEquals("合同", dao().getDocumentsByIds(Collections.singletonList(id)).get(0).name);
    }

    @Test
    public void exportWritesAndSharesOneFilePerSelectedDocumentOnlyPastTheVipGate() throws Exception {
        File report = pdf("report.pdf", 2);
        insert("scan", "image", png("scan.png"), 1);
        insert("report", "pdf", report, 2);
        openDocuments();
        awaitNames(List.of("report", "scan"));
        device.act("item my_documents_recyclerview 0 options_button");
        device.act("tap tv_all_seletc");
        // With the switch not turned off, export goes to the pay page first; back returns to the
        // list with the selection still in place.
        device.act("tap text_export_docx_ly");
        assertEquals("EasypayVipNormalActivity", device.current().getClass().getSimpleName());
        device.act("back");

        vipSwitchOff();
        // With the switch off, both picked documents are exported: the image and the PDF each
        // become a .docx in files/mgscan. They are shared together in one SEND_MULTIPLE intent
        // with the Word mime type.
        device.act("tap text_export_docx_ly");
        File folder = new File(app.getFilesDir(), "mgscan");
        await(() -> shared().contains("SEND_MULTIPLE"));
        assertTrue(shared(), shared().contains("wordprocessingml") && shared().contains("mgscan/report.docx")
                && shared().contains("mgscan/scan.docx"));
        assertTrue(new File(folder, "scan.docx").length() > 0);
        // settle lets the screen finish after the share, which ends selection mode and hides the
        // bottom bar.
        device.settle();
        assertEquals(View.GONE, device.find("bottom_function_layout").getVisibility());

        device.act("item my_documents_recyclerview 0 options_button");
        device.act("tap tv_all_seletc");
        // The PDF export writes scan.pdf for the image. The PDF document is shared under its own
        // file name.
        device.act("tap text_export_pdf_ly");
        await(() -> shared().contains("application/pdf"));
        assertTrue(shared(), shared().contains("mgscan/scan.pdf") && shared().contains(report.getName()));
        assertTrue(new File(folder, "scan.pdf").length() > 0);
    }

    @Test
    public void asAHomeTabTheListPostsItsSelectionMode() throws Exception {
        insert("scan", "image", png("scan.png"), 1);
        EventBus.getDefault().register(this);
        // The fragment is hosted in a plain activity with comeFrom false, as it is on the home
        // pager.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyDocumentFragment tab = new MyDocumentFragment();
        Bundle args = new Bundle();
        args.putBoolean("comeFrom", false);  // as HomeFragmentPagerAdapter builds it
        tab.setArguments(args);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.requireView().findViewById(com.dranemex.module.scanocr.R.id.my_documents_recyclerview);
        // Each poll lays the list out again, so the inserted row gets bound as soon as the query
        // delivers it.
        await(() -> {
            layout(list);
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).findViewById(com.dranemex.module.scanocr.R.id.options_button).performClick();
        tab.requireView().findViewById(com.dranemex.module.scanocr.R.id.tv_close).performClick();
        EventBus.getDefault().unregister(this);
        // Three posts arrive in order: a false before any tap, true when the options button starts
        // selecting, and false when tv_close ends it.
        assertEquals(List.of(false, true, false), selectModes);
        // As a home tab the list hides its own back button.
        assertEquals(View.GONE, tab.requireView().findViewById(com.dranemex.module.scanocr.R.id.filter_toolbar_back_rlyt).getVisibility());
    }

    @Test
    public void theDetailScreenShowsAnImageDocumentAndThePagesOfAPdf() throws Exception {
        int image = insert("scan", "image", png("scan.png"), 1);
        int pdf = insert("report", "pdf", pdf("report.pdf", 3), 2);
        device.act("route /scanocr/DocumentDetailActivity my_document_id=" + image);
        // An image document fills the image view and hides the PDF page view.
        await(() -> "scan".equals(text("pdfdetail_bartitle_tv")));
        assertNotNull(((ImageView) device.find("image_documents_view")).getDrawable());
        assertEquals(View.GONE, device.find("pdf_documents_view_cy").getVisibility());
        device.act("back");

        device.act("route /scanocr/DocumentDetailActivity my_document_id=" + pdf);
        // The counter shows page 1 of the three-page PDF, and the pages adapter holds one item per
        // page.
        await(() -> "1/3".equals(text("tvCounter")));
        RecyclerView pages = (RecyclerView) device.find("pdf_viewer_pages");
        assertEquals(3, pages.getAdapter().getItemCount());
        device.act("item pdf_viewer_pages 2");
        // Pages render in the background, so each poll lays the pages out again until the first
        // visible page has a drawable.
        await(() -> {
            layout(pages);
            return ((ImageView) pages.getChildAt(0).findViewById(com.dranemex.module.scanocr.R.id.image)).getDrawable() != null;
        });
        device.act("item pdf_viewer_pages 2");
        assertEquals("2/3", text("tvCounter"));
        device.act("back");

        // With no document to show, a rename has nothing to change.
        device.act("route /scanocr/DocumentDetailActivity");
        device.act("tap document_rename_ly");
        device.act("type et_rename 合同");
        device.act("tap btn_save");
        assertEquals("DocumentDetailActivity", device.current().getClass().getSimpleName());
    }

    @Test
    public void aPdfDocumentExportsToWordPageByPageAndToOneImageOfAllPages() throws Exception {
        vipSwitchOff();
        // Three pages of 300 x 400 pt each.
        int pdf = insert("report", "pdf", pdf("report.pdf", 3), 1);
        device.act("route /scanocr/DocumentDetailActivity my_document_id=" + pdf);
        await(() -> "report".equals(text("pdfdetail_bartitle_tv")));
        File folder = new File(app.getFilesDir(), "mgscan");

        device.act("tap text_export_docx_ly");
        await(() -> shared().contains("report.docx"));
        // The Word export holds one picture per PDF page, three in all.
        try (XWPFDocument word = new XWPFDocument(new FileInputStream(new File(folder, "report.docx")))) {
            assertEquals(3, word.getAllPictures().size());
        }

        device.act("tap text_export_image_ly");
        await(() -> shared().contains("report.jpg"));
        // inJustDecodeBounds reads only the size. Each 300 x 400 page is scaled to 1080 wide, so
        // it is 1080 x 400 / 300 = 1440 tall, and the three pages are stacked into one 1080 x 4320
        // image.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(folder, "report.jpg").getPath(), size);
        assertEquals(1080, size.outWidth);
        assertEquals(3 * 1440, size.outHeight);
    }

    @Test
    public void extractTextOfAnImportedPdfReadsItsFirstPage() throws Exception {
        server.start();
        vipSwitchOff();
        // media publishes the PDF to shared storage. Only its first page carries the text line;
        // the second page is a coloured rectangle.
        device.act("media " + pdf("letter.pdf", 2, "Hello OCR 2024"));
        device.act("route /scanocr/PdfDocumentActivity form_page_Key=from_pdf_convert");
        await(() -> ((RecyclerView) device.find("pdf_documents_recyclerview")).getAdapter().getItemCount() == 1);
        device.act("item pdf_documents_recyclerview 0 options_button");
        // Confirming the picked PDF imports it and opens its detail at 1/2. The OCR export sends
        // the page to the server and opens TextOCRActivity with the text read.
        device.act("tap btn_confirm");
        await(() -> "1/2".equals(text("tvCounter")));
        device.act("tap text_export_ocr_ly");
        await(() -> device.current() instanceof TextOCRActivity);
        assertEquals("Hello OCR 2024", text("ocr_result_text"));
    }

    @Test
    public void pdfImportListsSharedPdfsAndImportsThePickedOneOnlyOnce() throws Exception {
        device.act("media " + pdf("book.pdf", 2));
        // The sleep makes letter.pdf newer, so row 0 is letter (one page) and row 1 is book (two
        // pages).
        Thread.sleep(1000);  // the newer PDF, one second later, is listed first
        device.act("media " + pdf("letter.pdf", 1));
        for (int round = 0; round < 2; round++) {
            device.act("route /scanocr/PdfDocumentActivity form_page_Key=from_pdf_convert");
            await(() -> ((RecyclerView) device.find("pdf_documents_recyclerview")).getAdapter().getItemCount() == 2);
            device.act("item pdf_documents_recyclerview 1 options_button");
            device.act("item pdf_documents_recyclerview 1 options_button");  // a second pick of the same row unpicks it
            // With nothing picked, confirm stays on the PDF list.
            device.act("tap btn_confirm");
            assertEquals("PdfDocumentActivity", device.current().getClass().getSimpleName());
            // Picking row 0 and then row 1 leaves book picked, as the detail's 1/2 counter shows,
            // since letter has only one page.
            device.act("item pdf_documents_recyclerview 0 options_button");
            device.act("item pdf_documents_recyclerview 1 options_button");
            device.act("tap btn_confirm");
            assertEquals("DocumentDetailActivity", device.current().getClass().getSimpleName());
            await(() -> "1/2".equals(text("tvCounter")));
            // Only the first round renames book. The second round picks the same PDF again, which
            // must not add a row or undo the rename.
            if (round == 0) {
                device.act("tap document_rename_ly");
                device.act("type et_rename 书");
                device.act("tap btn_save");
            }
            device.act("back");
        }
        // Ids 1 to 3 cover every row the two rounds could have added; only one exists. It is the
        // renamed book PDF, with a non-empty image file in hdCroppedImagePath.
        List<Document> rows = dao().getDocumentsByIds(List.of(1, 2, 3));
        assertEquals(1, rows.size());
        assertEquals("pdf", rows.get(0).documentType);
        assertTrue(rows.get(0).originalPdfPath.endsWith("book.pdf"));
        assertEquals("书", rows.get(0).name);
        assertTrue(new File(rows.get(0).hdCroppedImagePath).length() > 0);
    }
}
