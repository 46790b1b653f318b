package com.dranemex.module.scanocr.docdetect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.scanocr.R;
import com.dranemex.module.scanocr.docdetect.crop.CropActivity;
import com.dranemex.module.scanocr.docdetect.filter.ui.FilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The older crop screen at its route: "下一步" hands the crop to the filter screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    @Test
    public void nextHandsTheCropToTheFilterScreen() throws Exception {
        File file = File.createTempFile("sheet", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            PaperCornerDetectorTest.sheet(new int[][]{{40, 60}, {210, 48}, {222, 402}, {28, 388}}).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("ImageItem_path", file.getPath()).putExtra("form_page_Key", "from_scan_doc");
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        ServerStandInRule.await(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        activity.findViewById(R.id.crop).performClick();
        ServerStandInRule.await(activity::isFinishing);
        Intent filter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals("from_scan_doc", filter.getStringExtra("form_page_Key"));
        assertEquals(194, MatCache.Companion.getLastMat().width(), 6);
    }
}
