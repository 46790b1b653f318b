/*
 * Each test launches the device, registers files through its "media" action, and routes to a
 * picker host with extras. It then picks grid item 0 and taps complete. The Postcard shadow
 * records every navigation a screen makes, so a test reads the target path and extras from that
 * record instead of from an opened screen. Safe-box tests check the stored copy by decrypting it
 * with the picker config's AES key.
 */
package com.dranemex.module.imgeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlavia.filescan.device.Device;
import com.dranemex.imagepicker.activity.multi.MultiImagePickerActivity;
import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.config.ImagePickerConfig;
import com.dranemex.module.imgeditor.stats.ImageStatsRecorder;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.seldeno.adlibrary.finishpage.FinishPageForAnimationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The three picker hosts, driven through the start command's device with pictures in its MediaStore. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImgEditorJobsTest.PostcardSpy.class)
public class ImgEditorJobsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Device device;

    /** Records each ARouter navigation from a screen (routes not yet in the tables included). */
    @Implements(Postcard.class)
    public static class PostcardSpy {
        /**
         * Static and shared by every test in the JVM, so setUp clears it.
         */
        static final List<Postcard> navigated = new ArrayList<>();
        @RealObject
        Postcard real;

        @Implementation
        protected Object navigation(Context context, NavigationCallback callback) {
            // Navigations without a context are not recorded but still run.
            if (context != null) {
                navigated.add(real);
            }
            // The @Direct reflector calls Postcard's own navigation. Calling real.navigation would
            // re-enter this shadow without end.
            return reflector(PostcardReflector.class, real).navigation(context, callback);
        }

        @ForType(Postcard.class)
        interface PostcardReflector {
            @Direct
            Object navigation(Context context, NavigationCallback callback);
        }
    }

    @Before
    public void setUp() throws Exception {
        PostcardSpy.navigated.clear();
        // Device output is discarded; the tests check state, not printed text.
        device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        device.launch();
    }

    /**
     * The content is plain text; these tests check paths and bytes, not pixels. The returned File
     * is where the media action is expected to place the copy: Movies for ".mp4", Pictures
     * otherwise, so "clip.mp4" maps to Movies/clip.mp4.
     */
    private File media(String name, String content) throws Exception {
        File file = temp.newFile(name);
        Files.writeString(file.toPath(), content);
        device.act("media " + file);
        return new File(Environment.getExternalStoragePublicDirectory(
                name.endsWith(".mp4") ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES), name);
    }

    /**
     * Returns the extras of the first recorded navigation to path, or null when none happened.
     * Callers that read from the result fail with a NullPointerException if the route was not
     * taken.
     */
    private Bundle navigatedTo(String path) {
        for (Postcard postcard : PostcardSpy.navigated) {
            if (postcard.getPath().equals(path)) {
                return postcard.getExtras();
            }
        }
        return null;
    }

    private int gridSize() {
        return ((RecyclerView) device.find("picker_grid")).getAdapter().getItemCount();
    }

    /**
     * The first 16 bytes are the IV and the rest is ciphertext. A 48-byte file yields IV bytes
     * 0–15 and 32 cipher bytes from offset 16.
     */
    private static byte[] decrypt(File file) throws Exception {
        byte[] data = Files.readAllBytes(file.toPath());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ImagePickerConfig.AES_KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(Arrays.copyOf(data, 16)));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    @Test
    public void galleryImportPicksOnePictureAndOpensTheFilterScreenWithIt() throws Exception {
        File picture = media("page.png", "page");
        // The video is registered so the grid count below shows that the image picker excludes it.
        media("clip.mp4", "clip");
        device.act("route /imgeditor/CropImagViewActivity PICKET_INTERCEPT_MAX_COUNT=1 PICKET_INTERCEPT_FROM_FUNC=import_pic_to_gallery_key");
        assertTrue(device.current() instanceof MultiImagePickerActivity);
        assertEquals(1, gridSize());
        device.act("item picker_grid 0");
        device.act("tap picker_complete");

        Bundle extras = navigatedTo("/scanocr/FilterActivity");
        assertEquals(picture.getPath(), extras.getString("ImageItem_path"));
        assertEquals("import_pic_to_gallery_key", extras.getString("form_page_Key"));
        // The host activity closes after handing the picture on.
        assertFalse(device.current() instanceof CropImagViewActivity);
    }

    @Test
    public void withoutACountOrAnyExtraThePickersStillPick() throws Exception {
        media("page.png", "page");
        device.act("route /imgeditor/CropImagViewActivity PICKET_INTERCEPT_FROM_FUNC=import_pic_to_gallery_key");
        device.act("item picker_grid 0");
        device.act("tap picker_complete");
        assertTrue(navigatedTo("/scanocr/FilterActivity") != null);
        // The safe box import started with no extras at all opens its picker too.
        device.current().startActivity(new Intent(device.current(), EditorImgViewActivity.class));
        device.settle();
        assertTrue(device.current() instanceof MultiImagePickerActivity);
    }

    @Test
    public void fromFuncChoosesTheRoute() throws Exception {
        File picture = media("photo.png", "photo");
        String pick = "route /imgeditor/CropImagViewActivity PICKET_INTERCEPT_MAX_COUNT=1";
        // Another key, unpaid and no prepayment: the upload screen.
        device.act(pick + " PICKET_INTERCEPT_FROM_FUNC=hd_repair");
        device.act("item picker_grid 0");
        device.act("tap picker_complete");
        Bundle upload = navigatedTo("/pricepair/UploadStatusActivity");
        assertEquals(picture.getPath(), upload.getString("ImageItem_path"));
        assertEquals("hd_repair", upload.getString("accelerate_repair_func_from"));
        // With prepayment required: the submit screen.
        PrefsUtil.getInstance().putString("key_switch_info", "{\"isPrepaymentRequired\":true}");
        device.act(pick + " PICKET_INTERCEPT_FROM_FUNC=hd_repair");
        device.act("item picker_grid 0");
        device.act("tap picker_complete");
        assertEquals(picture.getPath(), navigatedTo("/pricepair/SubmitStatusActivity").getString("ImageItem_path"));
        // No key: nothing opens; cancel: the host closes too.
        int before = PostcardSpy.navigated.size();
        device.act(pick);
        device.act("item picker_grid 0");
        device.act("tap picker_complete");
        device.act(pick + " PICKET_INTERCEPT_FROM_FUNC=hd_repair");
        device.act("back");
        assertEquals(before + 2, PostcardSpy.navigated.size());
        assertFalse(device.current() instanceof CropImagViewActivity);
    }

    @Test
    public void videoPickerListsVideosAndCloses() throws Exception {
        media("page.png", "page");
        media("clip.mp4", "clip");
        // With no extras the video picker lists only the .mp4 of the two registered files.
        device.act("route /imgeditor/CropVideoViewActivity");
        assertEquals(1, gridSize());
        device.act("item picker_grid 0");
        device.act("tap picker_complete");
        assertFalse(device.current() instanceof CropVideoViewActivity);
        assertFalse(device.current() instanceof MultiImagePickerActivity);
    }

    @Test
    public void safeBoxImportStoresAnEncryptedCopy() throws Exception {
        File picture = media("secret.png", "secret picture");
        device.act("route /imgeditor/EditorImgViewActivity");
        device.act("item picker_grid 0");
        device.act("tap picker_complete");

        // String concatenation onto the storage root means SAFE_BOX_PATH must begin with a
        // separator. The copy keeps the picked file's name.
        File copy = new File(Environment.getExternalStorageDirectory() + ImagePickerConfig.SAFE_BOX_PATH, "secret.png");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), decrypt(copy));
        assertEquals(1, PrefsUtil.getInstance().getInt(ImageStatsRecorder.KEY_COUNT, 0));
        assertEquals(picture.getPath(), PrefsUtil.getInstance().getString(ImageStatsRecorder.KEY_PATH, null));
        assertFalse(device.current() instanceof EditorImgViewActivity);
    }

    @Test
    public void pickerResultIsConfirmedEncryptedAndTheOriginalRemoved() throws Exception {
        File picture = media("secret.png", "secret picture");
        // The result is handed in the way a picker would return it, so the host skips its own
        // picker and goes straight to confirmation.
        ArrayList<ImageItem> picked = new ArrayList<>(List.of(new ImageItem(picture.getPath(), "image/png")));
        ARouter.getInstance().build("/imgeditor/EditorImgViewActivity").withSerializable("pickerResult", picked)
                .navigation(device.current());
        device.settle();
        // The dialog text starts with the count of the one picked item.
        assertTrue(((TextView) device.find("dialog_confirm_info")).getText().toString().startsWith("1张"));
        device.act("tap dialog_confirm_ok");

        File[] copies = new File(Environment.getExternalStorageDirectory() + ImagePickerConfig.SAFE_BOX_PATH).listFiles();
        assertEquals(1, copies.length);
        assertEquals("secret picture", new String(decrypt(copies[0]), "UTF-8"));
        // The original is deleted from disk and its MediaStore row is removed, so the images query
        // finds nothing.
        assertFalse(picture.exists());
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
        assertTrue(device.current() instanceof FinishPageForAnimationActivity);
        Bundle finish = device.current().getIntent().getExtras();
        assertEquals("finishpage_comefrom_safebox_for_pic", finish.getString("finishpage_come_from"));
        assertEquals(1L, finish.getLong("finishpage_deal_data_num"));
        // The safe-box flow never reaches the filter screen.
        assertNull(navigatedTo("/scanocr/FilterActivity"));
    }
}
