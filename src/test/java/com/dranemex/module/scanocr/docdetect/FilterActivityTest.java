/*
 * Opens FilterActivity on a generated sheet picture and drives its buttons. It checks what reaches
 * the views, the rule's server, files on disk, shared intents and the document database. Every
 * test goes through open, which writes the VIP switch to preferences, starts the server once,
 * builds the activity and waits for its loading view to hide. enhanced then presses the crop
 * button and waits for the server-enhanced page in the filter view. Rename, watermark, export,
 * draft and pay-gate tests all build on that enhanced page.
 */
package com.dranemex.module.scanocr.docdetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavia.filescan.device.Device;
import com.dorlavia.filescan.device.MediaStoreProvider;
import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.database.Document;
import com.dranemex.module.scanocr.database.DocumentDatabase;
import com.dranemex.module.scanocr.database.DocumentRepository;
import com.dranemex.module.scanocr.docdetect.filter.ui.FilterActivity;
import com.dranemex.module.scanocr.docdetect.view.CropImageView;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipFile;

import standin.server.ServerStandIn;

/** The crop and filter screen from a picture file: crop tools, server enhancement, exports, draft, VIP gates. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {
    /**
     * Corners of the light sheet, in the order top-left, top-right, bottom-right, bottom-left,
     * inside the 252 x 448 picture. Its longer top or bottom edge is about 194 px and its longer
     * side about 354 px.
     */
    private static final int[][] CORNERS = {{40, 60}, {210, 48}, {222, 402}, {28, 388}};
    @Rule
    public final ServerStandInRule rule = new ServerStandInRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can take the last opened screen through pause, stop and destroy.
     */
    private ActivityController<FilterActivity> controller;
    private FilterActivity activity;
    /**
     * Started on the first open and reused when a test opens the screen again, so served stays one
     * running record for the whole test.
     */
    private ServerStandIn server;

    /** The repository keeps the first database it is given; each test's application has its own. */
    @Before
    public void forgetTheLastTestsDatabase() throws Exception {
        // The field is private and static, so it is reached by reflection and cleared with a null
        // target.
        java.lang.reflect.Field instance = DocumentRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        // Null when a test never opened the screen.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The sheet, with a red mark in the ground's top-right corner, as a picture file. */
    private static String picture(boolean withSheet) throws Exception {
        Bitmap bitmap = PaperCornerDetectorTest.sheet(withSheet ? CORNERS : null);
        // The mark at x 236-248, y 4-16 lies in the ground outside the sheet. The framed crop cuts
        // it away, the full-picture crop keeps it, and it shows where a rotation moved the
        // top-right corner.
        new Canvas(bitmap).drawRect(236, 4, 248, 16, paint(Color.RED));
        File file = File.createTempFile("sheet", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static android.graphics.Paint paint(int color) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(color);
        return paint;
    }

    private void open(String path, String pageKey, boolean vipSwitch) throws Exception {
        // The switch is written as JSON into preferences before the activity is built.
        PrefsUtil.getInstance().putString("key_switch_info", "{\"isOpenVip\":" + vipSwitch + "}");
        server = server != null ? server : rule.start();
        Intent intent = new Intent(app, FilterActivity.class).putExtra("ImageItem_path", path).putExtra("form_page_Key", pageKey);
        controller = Robolectric.buildActivity(FilterActivity.class, intent).setup();
        activity = controller.get();
        // Tests act only once the loading view is gone.
        ServerStandInRule.await(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    private CropImageView cropView() {
        return activity.findViewById(R.id.picture_cropping);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void clickInDialog(int id) {
        // Clicks a view inside the most recently shown dialog, such as the rename, watermark or
        // leave dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Crop and enhance: the screen's filter mode with the server's picture. */
    private Bitmap enhanced() throws InterruptedException {
        // The crop button crops the page and sends it for enhancement. The page counts as arrived
        // once picture_cropped holds a BitmapDrawable.
        click(R.id.crop);
        ImageView result = activity.findViewById(R.id.picture_cropped);
        ServerStandInRule.await(() -> result.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) result.getDrawable()).getBitmap();
    }

    @Test
    public void cropModeShowsThePictureFramedAtItsCornersAndItsToolsMoveTheFrame() throws Exception {
        open(picture(true), "from_scan_doc", false);
        CropImageView view = cropView();
        // The frame sits on the sheet: its crop is the sheet alone, as wide and tall as its longer sides.
        Bitmap sheet = view.crop();
        // 194 and 354 are the sheet's longer edge lengths, within 6 px for detection error. A red
        // value of about 240 at (5,5) shows that the crop starts on the sheet, not on the ground,
        // whose red is 60.
        assertEquals(194, sheet.getWidth(), 6);
        assertEquals(354, sheet.getHeight(), 6);
        assertEquals(240, Color.red(sheet.getPixel(5, 5)), 12);

        // Selecting the whole picture crops all 252 px, so the red mark at x 242 is kept.
        click(R.id.crop_all_ly);
        assertEquals(252, view.crop().getWidth());
        assertEquals(Color.RED, view.crop().getPixel(242, 10));

        // Left turns the picture counter-clockwise: the top-right mark comes to the top left.
        click(R.id.crop_left_ly);
        // Turned a quarter, the 252 x 448 picture becomes 448 wide.
        assertEquals(448, view.getBitmap().getWidth());
        assertEquals(Color.RED, view.getBitmap().getPixel(10, 10));
        click(R.id.crop_right_ly);
        // Turning right undoes the left turn. Waiting until the crop is narrower than 200 lets the
        // frame settle back on the sheet before the mark is checked at its first place.
        ServerStandInRule.await(() -> view.crop().getWidth() < 200);
        assertEquals(Color.RED, view.getBitmap().getPixel(242, 10));
    }

    @Test
    public void autoDetectionTellsWhenThePictureHasNoPage() throws Exception {
        open(picture(false), "from_scan_doc", false);
        // Without a sheet the picture is plain ground, so auto detection finds no page and a toast
        // is shown.
        click(R.id.crop_auto_ly);
        ServerStandInRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("照片复杂无法识别，请手动裁剪!", Device.toastText(ShadowToast.getLatestToast()).toString());
    }

    @Test
    public void nextCropsAndShowsThePageTheServerEnhanced() throws Exception {
        open(picture(true), "from_scan_doc", false);
        Bitmap page = enhanced();
        // Enhancement leaves three requests on the server: a pre-signed URL request, a PUT of the
        // crop under /oss/enhanceDocumentFile/, and a POST of the result.
        assertTrue(server.served.contains("POST /api/repair-app/repairTaskRecord/filePreSignedUrl"));
        assertTrue(server.served.stream().anyMatch(s -> s.startsWith("PUT /oss/enhanceDocumentFile/")));
        assertTrue(server.served.contains("POST /api/repair-app/repairTaskRecord/docCropEnhanceResult"));
        assertEquals(194, page.getWidth(), 6);
        // Black and white: nearly no grey is left.
        int grey = 0;
        // Every fourth pixel in each direction is sampled, roughly 49 x 89 samples. A red value
        // between 60 and 200 counts as grey, and fewer than 40 grey samples passes.
        for (int y = 0; y < page.getHeight(); y += 4) {
            for (int x = 0; x < page.getWidth(); x += 4) {
                int r = Color.red(page.getPixel(x, y));
                grey += r > 60 && r < 200 ? 1 : 0;
            }
        }
        assertTrue("grey samples " + grey, grey < 40);
        // Once enhanced, the screen swaps from the crop container to the filter container.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.crop_filter_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.crop_pic_container).getVisibility());
    }

    @Test
    public void watermarkAndRenameReachTheSavedGalleryPicture() throws Exception {
        // Registers a MediaStore provider, so the gallery save has a content provider to write
        // through.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        open(picture(true), "from_scan_doc", false);
        enhanced();
        // Tapping the title opens the rename dialog. After saving, the name shows in the title and
        // the picture lands at Pictures/Receipt.jpg under external storage.
        click(R.id.filter_bartitle_tv);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_rename)).setText("Receipt");
        clickInDialog(R.id.btn_save);
        assertEquals("Receipt", ((TextView) activity.findViewById(R.id.filter_bartitle_tv)).getText().toString());
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/Receipt.jpg");
        click(R.id.save);
        // The unmarked save is read back as the baseline for the watermark comparison.
        Bitmap plain = BitmapFactory.decodeFile(saved.getPath());

        click(R.id.filter_watermark_ly);
        // Confirming adds the watermark, which changes the label text and makes the watermark view
        // visible.
        clickInDialog(R.id.btn_confirm);
        TextView label = activity.findViewById(R.id.filter_add_watermark_tv);
        assertEquals("移除水印", label.getText().toString());
        ServerStandInRule.await(() -> activity.findViewById(R.id.picture_watermark).getVisibility() == View.VISIBLE);
        click(R.id.save);
        Bitmap marked = BitmapFactory.decodeFile(saved.getPath());
        // The text darkens the white page somewhere on its way across the middle.
        int darker = 0;
        for (int x = 0; x < plain.getWidth(); x++) {
            // A pixel on the middle row counts when its red value is more than 10 below the plain
            // save's. More than 3 such pixels shows that the watermark reached the saved file.
            darker += Color.red(marked.getPixel(x, plain.getHeight() / 2)) < Color.red(plain.getPixel(x, plain.getHeight() / 2)) - 10 ? 1 : 0;
        }
        assertTrue("darker pixels " + darker, darker > 3);

        // A second tap on the same button removes the watermark and restores the label text.
        click(R.id.filter_watermark_ly);
        assertEquals("加水印", label.getText().toString());
    }

    @Test
    public void wordAndPdfExportsAreWrittenAndShared() throws Exception {
        open(picture(true), "from_scan_doc", false);
        Bitmap page = enhanced();
        String name = ((TextView) activity.findViewById(R.id.filter_bartitle_tv)).getText().toString();
        // Exports are written under files/mgscan and named after the title, with a .docx or .pdf
        // extension.
        File word = new File(app.getFilesDir(), "mgscan/" + name + ".docx");
        click(R.id.filter_docx_ly);
        ServerStandInRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The started intent carries the share intent in EXTRA_INTENT, as a chooser does. Its
        // stream Uri and MIME type identify the exported file.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", share.getType());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith(".docx"));
        // A .docx is a zip archive. The page is stored as word/media/image1.jpeg at the enhanced
        // page's width.
        try (ZipFile docx = new ZipFile(word)) {
            Bitmap picture = BitmapFactory.decodeStream(docx.getInputStream(docx.getEntry("word/media/image1.jpeg")));
            assertEquals(page.getWidth(), picture.getWidth());
        }

        click(R.id.filter_pdf_ly);
        ServerStandInRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // ISO-8859-1 maps every byte to one char, so the binary file can be searched for its
        // header and MediaBox text.
        String pdf = new String(Files.readAllBytes(new File(app.getFilesDir(), "mgscan/" + name + ".pdf").toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF"));
        // The PDF page is sized in the picture's pixels: MediaBox 0 0 width height.
        assertTrue(pdf.contains("/MediaBox[0 0 " + page.getWidth() + " " + page.getHeight() + "]"));
    }

    @Test
    public void backAfterAnEditSavesTheDraftAsADocument() throws Exception {
        open(picture(true), "from_scan_doc", false);
        Bitmap page = enhanced();
        activity.onBackPressed();
        // This button in the leave dialog leads to the draft being saved and the screen finishing.
        clickInDialog(com.garmedex.armscomponent.commonres.R.id.dialog_confirm_cancel);
        ServerStandInRule.await(activity::isFinishing);
        // The draft is row id 1 in this test's own database, which is fresh because of
        // forgetTheLastTestsDatabase.
        List<Document> rows = DocumentDatabase.getDatabase(app).documentDao().getDocumentsByIds(List.of(1));
        Document draft = rows.get(0);
        assertEquals(((TextView) activity.findViewById(R.id.filter_bartitle_tv)).getText().toString(), draft.name);
        assertEquals("image", draft.documentType);
        // A draft keeps an empty compressed path. Its size is the byte length of the HD cropped
        // file, which holds the enhanced page, and its original is the sheet crop of about 194 px.
        assertEquals("", draft.compressedImagePath);
        assertEquals(new File(draft.hdCroppedImagePath).length(), draft.size);
        assertEquals(page.getWidth(), BitmapFactory.decodeFile(draft.hdCroppedImagePath).getWidth());
        assertEquals(194, BitmapFactory.decodeFile(draft.originalImagePath).getWidth(), 6);
        // The draft was written within the last minute.
        assertTrue(System.currentTimeMillis() - draft.lastModified < 60_000);
    }

    @Test
    public void withTheVipSwitchOnANonVipIsSentToThePayPage() throws Exception {
        // With the switch on and no VIP, the crop button in text extraction opens the pay page
        // instead.
        open(picture(true), "from_scan_text_extraction", true);
        click(R.id.crop);
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dranemex.mgpay.ui.EasypayVipNormalActivity", pay.getComponent().getClassName());
        assertEquals("FUNCTIONINFOTYPE_CROP_PAGE_OK_BUTTO", pay.getStringExtra("pageScene"));
        // Closed by hand before reopening. controller is then reassigned, so tearDown closes only
        // the second screen.
        controller.pause().stop().destroy();

        // In the doc flow enhancement still runs with the switch on. The gates are on export and
        // save, and each button sends its own scene, paired by index with scenes.
        open(picture(true), "from_scan_doc", true);
        enhanced();
        int[] buttons = {R.id.filter_docx_ly, R.id.filter_pdf_ly, R.id.save};
        String[] scenes = {"EXPORT_WORD", "EXPORT_PDF", "SAVE_IMAGE"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            pay = shadowOf(app).getNextStartedActivity();
            assertEquals("FUNCTIONINFOTYPE_PREVIEW_PAGE_" + scenes[i], pay.getStringExtra("pageScene"));
            assertEquals("FUNCTION_DOCUMENT_SCANNING", pay.getStringExtra("pageFunction"));
        }
    }
}
