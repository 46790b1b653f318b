/*
 * Each test starts the rule's server before launching the device, so the app reads the server
 * address the rule stored in preferences. repair() registers a picture and routes the picker with
 * the hdRestoration key. It then picks the picture and polls until the repair status text is
 * final. Tests check that text, which screen the key_switch_info preference chose, the requests
 * the server recorded, and the repaired files the app saved to the gallery.
 */
package com.dranemex.module.picrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.TextView;

import com.dorlavia.filescan.device.Device;
import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.picrepair.ui.SubmitStatusActivity;
import com.dranemex.module.picrepair.ui.UploadStatusActivity;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.ServerStandIn;

/** A picked picture repaired through the server stand-in on the screen that the paid-repair check chooses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicRepairTest {
    @Rule
    public final ServerStandInRule rule = new ServerStandInRule();
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private ServerStandIn server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        // The rule must start first because launch reads the server address it writes.
        server = rule.start();
        device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        device.launch();
    }

    /** Picks the picture for repair and waits until the repair screen has finished. */
    private String repair(File picture) throws Exception {
        device.act("media " + picture);
        device.act("route /imgeditor/CropImagViewActivity PICKET_INTERCEPT_MAX_COUNT=1 PICKET_INTERCEPT_FROM_FUNC=hdRestoration");
        device.act("item picker_grid 0");
        device.act("tap picker_complete");
        TextView status = (TextView) device.find("repair_status_tv");
        // The success and failure texts asserted below share this prefix, so the wait ends either
        // way. await gives up after 250 polls of 20 ms.
        ServerStandInRule.await(() -> status.getText().toString().startsWith("修复"));
        return status.getText().toString();
    }

    /**
     * The file name is fixed, and TemporaryFolder.newFile throws if it already exists, so each
     * test may call this only once.
     */
    private File png(int width, int height) throws Exception {
        File file = temp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The gallery files named as ImageSaver names them. */
    private static List<String> saved() {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.DISPLAY_NAME + " LIKE 'img_%'", null, null)) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    @Test
    public void withoutPrepaymentTheUploadScreenRepairsThePictureTwiceAsLargeAndSavesIt() throws Exception {
        // A 40×30 input comes back as 80×60, double in each side.
        assertEquals("修复完成：80×60（原图 40×30），已保存到相册", repair(png(40, 30)));
        assertTrue(device.current() instanceof UploadStatusActivity);
        // served holds "METHOD path" strings, so exact matches and suffix checks both work.
        assertTrue(server.served.contains("POST /sdapi/v1/extra-single-image"));
        assertTrue(server.served.stream().noneMatch(request -> request.endsWith("consumeRepairTask")));
        BitmapFactory.Options saved = new BitmapFactory.Options();
        // The saved file is decoded to read its true size and type rather than trusting its name.
        BitmapFactory.decodeFile(saved().get(0), saved);
        assertEquals(80, saved.outWidth);
        assertEquals("image/jpeg", saved.outMimeType);
    }

    @Test
    public void prepaymentRequiredWithoutARepairCreditIsRefusedAndRepairsNothing() throws Exception {
        PrefsUtil.getInstance().putString("key_switch_info", "{\"isPrepaymentRequired\":true}");
        // With prepayment required and no credit, the consume request is refused and the repair
        // request is never sent.
        assertEquals("修复失败：没有可用的修复次数", repair(png(40, 30)));
        assertTrue(device.current() instanceof SubmitStatusActivity);
        assertTrue(server.served.contains("POST /api/app-service/repairTaskRecord/app/consumeRepairTask"));
        assertFalse(server.served.contains("POST /sdapi/v1/extra-single-image"));
        assertEquals(0, saved().size());
    }

    @Test
    public void aPictureTheServerCannotReadFailsAndSavesNothing() throws Exception {
        File broken = temp.newFile("broken.png");
        // A text file under a .png name is what the server fails to read.
        Files.writeString(broken.toPath(), "not a picture");
        assertEquals("修复失败：HTTP 500", repair(broken));
        assertEquals(0, saved().size());
    }
}
