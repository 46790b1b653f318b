/*
 * Launches the device, then drives the restore screen and its history through routes. The
 * empty-history test registers a gallery file that no repair produced. The other test checks the
 * screen's injected tool, saves a JPEG through ImageSaver and opens the history, which must then
 * list it by ImageSaver's img_ name.
 */
package com.dranemex.module.picrestore.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavia.filescan.device.Device;
import com.dranemex.module.picrepair.util.ImageSaver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/** The restore screen and its history, built through their Dagger components. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicRestoreTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        device.launch();
    }

    @Test
    public void historyShowsItsEmptyStateBeforeAnyRepair() throws Exception {
        File picture = temp.newFile("photo.png");
        // An empty file named photo.png does not follow ImageSaver's img_ naming, so the history
        // should stay empty.
        device.act("media " + picture);  // a gallery picture that no repair saved
        device.act("route /picrestore/PicRestoreHistoryActivity");
        assertEquals(View.VISIBLE, device.find("restore_history_empty").getVisibility());
        // The null adapter shows the list was never filled, not merely filled with nothing.
        assertNull(((RecyclerView) device.find("restore_history_rv")).getAdapter());
    }

    @Test
    public void restoreScreenHasItsToolAndItsHistoryListsTheSavedRepair() throws Exception {
        device.act("route /picrestore/PicRestoreRefactorActivity");
        // A non-null tool shows that the Dagger component injected the activity.
        assertNotNull(((PicRestoreRefactorActivity) device.current()).tool);
        File repaired = temp.newFile("repaired.jpg");
        try (FileOutputStream out = new FileOutputStream(repaired)) {
            // A small valid JPEG is needed because ImageSaver stores a real picture.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageSaver.saveToGallery(device.current(), repaired.getPath(), new ImageSaver.ImageSaveCallback() {
            @Override
            public void onSaved(Uri uri) {
            }

            @Override
            public void onFailure(Exception exception) {
                // A failure becomes an AssertionError rather than passing silently.
                throw new AssertionError(exception);
            }
        });
        device.act("tap restore_history_btn");
        RecyclerView list = (RecyclerView) device.find("restore_history_rv");
        assertEquals(1, list.getAdapter().getItemCount());
        // The single row shows the name ImageSaver gave, img_ followed by digits and .jpg.
        assertTrue(((TextView) device.find("restore_history_name")).getText().toString().matches("img_\\d+\\.jpg"));
    }
}
