/*
 * Drives text extraction from a crop to the result screen under Robolectric. cropText stores the
 * remote switch, copies a bundled picture to a temp file, opens FilterActivity on it and presses
 * the whole-crop and crop buttons. That sends the crop to the server started by ServerStandInRule:
 * first a pre-signed URL request, then a PUT upload, then the recognition POST. The first test
 * follows the started intent into TextOCRActivity and checks the copy, the sheet toggle, the Word
 * and PDF exports and the MatCache clean-up on destroy. The second test makes the server fail at
 * each step in turn and checks that the user stays on the crop.
 */
package com.dranemex.module.scanocr.docdetect.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorlavia.filescan.device.Device;
import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.docdetect.MatCache;
import com.dranemex.module.scanocr.docdetect.filter.ui.FilterActivity;
import com.dranemex.module.scanocr.docdetect.ocr.ui.TextOCRActivity;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Mat;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import standin.server.ServerStandIn;

/** Text recognition of a crop through the server stand-in (tesseract) and the result screen's copy, toggle and exports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextOCRActivityTest {
    /**
     * The request as ServerStandIn records it in server.served, method then path, so contains()
     * matches both the verb and the path.
     */
    private static final String OCR = "POST /api/repair-app/repairTaskRecord/ocrIdentifyResult";
    @Rule
    public final ServerStandInRule rule = new ServerStandInRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The made picture of printed text (文字识别测试 / Hello OCR 2024) cropped whole on the text-extraction page. */
    private FilterActivity cropText(ServerStandIn server) throws Exception {
        // Turns off the remote switch that sends unpaid users to the pay page, so the crop goes on
        // to recognition instead of stopping at a paywall.
        PrefsUtil.getInstance().putString("key_switch_info", "{\"isOpenVip\":false}");
        // FilterActivity takes a file path extra, so the bundled /ocr_text.png resource is copied
        // out to a temp file first.
        File picture = File.createTempFile("text", ".png");
        try (InputStream in = getClass().getResourceAsStream("/ocr_text.png"); FileOutputStream out = new FileOutputStream(picture)) {
            in.transferTo(out);
        }
        // The two extras carry the picture's path and the text-extraction entry key; the main
        // fragment's scan card sends the same key.
        Intent intent = new Intent(app, FilterActivity.class).putExtra("ImageItem_path", picture.getPath())
                .putExtra("form_page_Key", "from_scan_text_extraction");
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        // The buttons are pressed only once the loading view is gone, that is, after the picture
        // has been set up on the page.
        ServerStandInRule.await(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        // The whole picture is chosen as the crop area first, then the crop is confirmed; this
        // confirm starts the upload and recognition.
        activity.findViewById(R.id.crop_all_ly).performClick();
        activity.findViewById(R.id.crop).performClick();
        return activity;
    }

    @Test
    public void theCropIsReadByTheServerAndTheResultScreenCopiesTogglesAndExports() throws Exception {
        ServerStandIn server = rule.start();
        FilterActivity filter = cropText(server);
        // Upload and recognition finish off the main thread, so await polls until FilterActivity
        // has queued its next screen. peek leaves the intent queued for getNextStartedActivity
        // below.
        ServerStandInRule.await(() -> shadowOf(filter).peekNextStartedActivity() != null);
        Intent next = shadowOf(filter).getNextStartedActivity();
        assertEquals(TextOCRActivity.class.getName(), next.getComponent().getClassName());
        // Both requests prove the crop went through: the recognition POST, and a PUT under
        // /oss/ocrUserFile/ carrying the uploaded picture.
        assertTrue(server.served.contains(OCR));
        assertTrue(server.served.stream().anyMatch(s -> s.startsWith("PUT /oss/ocrUserFile/")));

        // Robolectric does not launch a started activity itself, so the captured intent is
        // replayed into a new TextOCRActivity.
        ActivityController<TextOCRActivity> result = Robolectric.buildActivity(TextOCRActivity.class, next).setup();
        TextOCRActivity activity = result.get();
        // Two lines as printed (tesseract may read a stray mark into the JPEG-compressed Chinese line).
        String text = ((TextView) activity.findViewById(R.id.ocr_result_text)).getText().toString();
        // The regex allows anything between the two halves of the first line, and the literal
        // newline requires two lines in print order.
        assertTrue(text, text.matches("文字识别.*测试\nHello OCR 2024"));

        activity.findViewById(R.id.text_ocr_copy_ly).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Device.toastText reads the text of the latest toast.
        assertEquals("文本已复制", Device.toastText(ShadowToast.getLatestToast()).toString());

        // The arrow shows the state before the toggle and the sheet moves up from half the picture.
        View sheet = activity.findViewById(R.id.bottom_sheet);
        // After the arrow click, 400 ms of main-looper time lets the sheet's animation end. The
        // top margin is then a fifth of the picture's height: for an 800 px picture it would be
        // 160.
        activity.findViewById(R.id.iv_ocr_arrow).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        int picture = activity.findViewById(R.id.ocr_image_view).getHeight();
        assertEquals(picture / 5, ((android.view.ViewGroup.MarginLayoutParams) sheet.getLayoutParams()).topMargin);

        // awaitShare waits for the share chooser, and by then the .docx has been written to
        // files/mgscan.
        activity.findViewById(R.id.text_export_docx_ly).performClick();
        awaitShare(activity);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        File folder = new File(app.getFilesDir(), "mgscan");
        File[] docx = folder.listFiles((dir, name) -> name.endsWith(".docx"));
        // POI reads back the first .docx found. Its extracted text, trimmed of the trailing
        // paragraph break, must equal the recognised text.
        try (XWPFDocument document = new XWPFDocument(new FileInputStream(docx[0]))) {
            assertEquals(text, new XWPFWordExtractor(document).getText().trim());
        }
        activity.findViewById(R.id.text_export_pdf_ly).performClick();
        awaitShare(activity);
        File[] pdf = folder.listFiles((dir, name) -> name.endsWith(".pdf"));
        // ISO-8859-1 maps each byte to one char, so the file's first four bytes can be compared
        // with the %PDF header.
        assertTrue(new String(Files.readAllBytes(pdf[0].toPath()), "ISO-8859-1").startsWith("%PDF"));

        // Leaving the result screen drops the cached picture and keeps the current crop.
        Mat crop = new Mat();
        // Both cache slots are filled just before the screen is torn down. After destroy, lastMat
        // must be null while currentMat must still be the very same object.
        MatCache.Companion.setLastMat(new Mat());
        MatCache.Companion.setCurrentMat(crop);
        result.pause().stop().destroy();
        assertNull(MatCache.Companion.getLastMat());
        assertSame(crop, MatCache.Companion.getCurrentMat());
    }

    /** The first Word export loads POI, which can take longer than one await on a busy machine. */
    private static void awaitShare(TextOCRActivity activity) throws InterruptedException {
        // Tries at most three awaits and stops as soon as an intent is queued. A timeout on either
        // of the first two is swallowed; the third one's AssertionError fails the test.
        for (int i = 0; i < 3 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            try {
                ServerStandInRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    @Test
    public void failedUploadOrRecognitionLeavesTheUserOnTheCrop() throws Exception {
        ServerStandIn server = rule.start();
        // Only recognition fails here: the URL request and upload still succeed, and the 500 on
        // the POST must keep FilterActivity from moving on.
        server.on("/api/repair-app/repairTaskRecord/ocrIdentifyResult", request -> ServerStandIn.Reply.status(500));
        FilterActivity filter = cropText(server);
        // Waits for both the request and the end of loading, so the check that nothing was started
        // runs after the failure has been handled.
        ServerStandInRule.await(() -> server.served.contains(OCR) && filter.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertNull(shadowOf(filter).peekNextStartedActivity());

        // The pre-signed URL request now fails too. served is cleared so the next checks see only
        // this second attempt.
        server.on("/api/repair-app/repairTaskRecord/filePreSignedUrl", request -> ServerStandIn.Reply.status(500));
        server.served.clear();
        FilterActivity again = cropText(server);
        ServerStandInRule.await(() -> server.served.contains("POST /api/repair-app/repairTaskRecord/filePreSignedUrl") && again.findViewById(R.id.loading).getVisibility() == View.GONE);
        // Without a URL the flow stops early: no PUT upload and no recognition POST are sent.
        assertTrue(server.served.stream().noneMatch(s -> s.startsWith("PUT") || s.equals(OCR)));
        assertNull(shadowOf(again).peekNextStartedActivity());

        // After stop() each request fails to connect. The wait on the loading view covers that
        // failure path before the check that no screen started.
        server.stop();  // the server does not answer at all
        FilterActivity offline = cropText(server);
        ServerStandInRule.await(() -> offline.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertNull(shadowOf(offline).peekNextStartedActivity());
    }
}
