/*
 * Drives CropActivity on a generated sheet picture and checks where its crop button sends the
 * result. For "from_scan_doc" the activity finishes, starts FilterActivity with the same page key
 * and leaves the cropped matrix in MatCache. For "from_scan_text_extraction", with the VIP switch
 * off, the crop is encoded and sent to the rule's server under an "/oss/" path. Each test waits
 * for the loading view to hide before it clicks.
 */
package com.dranemex.module.scanocr.docdetect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.docdetect.crop.CropActivity;
import com.dranemex.module.scanocr.docdetect.filter.ui.FilterActivity;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.ServerStandIn;

/** The older crop screen at its route: "下一步" hands the crop to the filter screen, or from text extraction to the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    /**
     * Gives each test its own local server, whose routes and replies the tests set up; the rule's
     * static await is used throughout to wait on UI conditions.
     */
    @Rule
    public final ServerStandInRule rule = new ServerStandInRule();

    /** The screen on a 252 x 448 picture of a sheet about 194 px wide, its corners found. */
    private static CropActivity open(String pageKey) throws Exception {
        // The activity takes a file path in the ImageItem_path extra, not a bitmap, so the sheet
        // is written to a PNG temp file first.
        File file = File.createTempFile("sheet", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            PaperCornerDetectorTest.sheet(new int[][]{{40, 60}, {210, 48}, {222, 402}, {28, 388}}).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("ImageItem_path", file.getPath()).putExtra("form_page_Key", pageKey);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        ServerStandInRule.await(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void nextHandsTheCropToTheFilterScreen() throws Exception {
        CropActivity activity = open("from_scan_doc");
        activity.findViewById(R.id.crop).performClick();
        ServerStandInRule.await(activity::isFinishing);
        Intent filter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals("from_scan_doc", filter.getStringExtra("form_page_Key"));
        // The sheet's bottom edge, (28,388) to (222,402), is about 194.5 px and longer than the
        // top, about 170.4 px, so it sets the width. The 6 px tolerance covers corner detection
        // error.
        assertEquals(194, MatCache.Companion.getLastMat().width(), 6);
    }

    @Test
    public void textExtractionUploadsTheCrop() throws Exception {
        // With the VIP switch off, a non-VIP is not stopped at the pay page, so the upload is
        // reached.
        PrefsUtil.getInstance().putString("key_switch_info", "{\"isOpenVip\":false}");
        AtomicReference<byte[]> upload = new AtomicReference<>();
        // The request body is captured here. Replying 500 ends the flow after the upload, since
        // only the body is needed.
        rule.start().on("/oss/", request -> {
            upload.set(request.body);
            return ServerStandIn.Reply.status(500);
        });
        open("from_scan_text_extraction").findViewById(R.id.crop).performClick();
        ServerStandInRule.await(() -> upload.get() != null);
        // The uploaded bytes decode as an image of the cropped sheet, about 194 px wide, like the
        // crop sent to the filter screen.
        assertEquals(194, BitmapFactory.decodeByteArray(upload.get(), 0, upload.get().length).getWidth(), 6);
    }
}
