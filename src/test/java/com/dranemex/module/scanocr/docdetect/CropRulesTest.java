/*
 * Tests three pieces of the crop and enhance flow on their own. The first is CropImageView's
 * perspective crop of a chosen quadrilateral. The second is how the two view models normalise the
 * size of OpenCV matrices. The third is the free server enhancement count in MgTextOCRClient.
 * Pictures are drawn on a Canvas with native graphics so pixel colours can be compared exactly,
 * and the enhancement test counts requests on the rule's server.
 */
package com.dranemex.module.scanocr.docdetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlavia.filescan.device.ServerStandInRule;
import com.dranemex.module.scanocr.api.MgTextOCRClient;
import com.dranemex.module.scanocr.docdetect.crop.CropViewModel;
import com.dranemex.module.scanocr.docdetect.filter.model.FilterViewModel;
import com.dranemex.module.scanocr.docdetect.view.CropImageView;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.server.ServerStandIn;

/** The rules the crop and enhance jobs rest on: perspective crop, size normalisation, free enhance quota. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropRulesTest {
    @Rule
    public final ServerStandInRule rule = new ServerStandInRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fills the polygon through the given points, in order, with one solid colour; the path closes
     * back to the first point, so any number of corners of two or more works.
     */
    private static void fill(Canvas canvas, int color, int[]... corners) {
        Path path = new Path();
        path.moveTo(corners[0][0], corners[0][1]);
        for (int i = 1; i < corners.length; i++) path.lineTo(corners[i][0], corners[i][1]);
        path.close();
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    @Test
    public void cropStraightensTheFramedQuadrilateral() throws Exception {
        // A tilted page, its left half red and right half blue, on a dark ground.
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(40, 40, 40));
        fill(canvas, Color.BLUE, new int[]{40, 60}, new int[]{250, 40}, new int[]{270, 360}, new int[]{30, 330});
        // The red half is painted over the blue quadrilateral and shares its left corners. Its
        // right corners split the top and bottom edges at about their midpoints, so the
        // straightened page should be red left of about x 121 and blue right of it.
        fill(canvas, Color.RED, new int[]{40, 60}, new int[]{145, 50}, new int[]{150, 345}, new int[]{30, 330});
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CropImageView view = new CropImageView(activity, null);
        boolean[] detected = {false};
        // The crop points are set only after detection has reported back, so they replace whatever
        // corners it found.
        view.setCropBitmap(activity, picture, points -> detected[0] = true);
        ServerStandInRule.await(() -> detected[0]);
        view.setCropPoints(new Point[]{new Point(40, 60), new Point(250, 40), new Point(270, 360), new Point(30, 330)});

        // Top edge (40,60)-(250,40) is about 210.9 long, bottom (270,360)-(30,330) about 241.9,
        // left (40,60)-(30,330) about 270.2 and right (250,40)-(270,360) about 320.6, which come
        // to 242 by 321.
        Bitmap page = view.crop();
        // As wide as the longer of top and bottom (242), as tall as the longer side (321).
        assertEquals(242, page.getWidth());
        assertEquals(321, page.getHeight());
        // Each chosen corner maps to an output corner, so samples near the top left and
        // left-middle land in red, and samples right of the split and near the bottom right land
        // in blue.
        assertEquals(Color.RED, page.getPixel(6, 6));
        assertEquals(Color.RED, page.getPixel(60, 160));
        assertEquals(Color.BLUE, page.getPixel(180, 160));
        assertEquals(Color.BLUE, page.getPixel(236, 315));
    }

    @Test
    public void picturesAreTurnedUprightAndScaledToFit2048By4096() {
        FilterViewModel filter = new FilterViewModel(app);
        CropViewModel crop = new CropViewModel(app);
        // Mat takes rows first, so these are a 3000 x 4000 portrait and a 4000 x 3000 landscape.
        // Both come out 2048 wide: the landscape is turned upright first, then 3000 x 4000 is
        // scaled by 2048/3000 to 2048 x about 2730.7.
        for (Mat big : new Mat[]{new Mat(4000, 3000, CvType.CV_8UC4), new Mat(3000, 4000, CvType.CV_8UC4)}) {
            for (Mat fitted : new Mat[]{filter.normalizeMatSize(big), crop.normalizeMat(big)}) {
                assertEquals(2048, fitted.width());
                assertEquals(2730, fitted.height(), 1);
            }
        }
        // 800 wide by 600 tall is turned upright to 600 x 800 but not enlarged, since it already
        // fits inside 2048 x 4096.
        Mat small = filter.normalizeMatSize(new Mat(600, 800, CvType.CV_8UC4));
        assertEquals(600, small.width());
        assertEquals(800, small.height());
        // Here height is the bound: 1000 x 4200 scaled by 4096/4200 gives about 975.2 x 4096.
        Mat tall = new Mat(4200, 1000, CvType.CV_8UC4);
        assertEquals(975, filter.normalizeMatSize(tall).width(), 1);
        assertEquals(4096, filter.normalizeMatSize(tall).height());
    }

    /**
     * Wraps the suspending performEnhanceDocument in runBlocking, so a Java test can wait for its
     * Bitmap result on the calling thread.
     */
    private static Bitmap enhance(MgTextOCRClient client, Bitmap picture, boolean noVip) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> client.performEnhanceDocument(2, picture, noVip, next));
    }

    @Test
    public void aNonVipGetsFiveServerEnhancementsThenTheCropAsItIs() throws Exception {
        ServerStandIn server = rule.start();
        Bitmap picture = PaperCornerDetectorTest.sheet(null);
        MgTextOCRClient client = MgTextOCRClient.Companion.create();
        // A stored count of 4 leaves one free enhancement. The next call reaches the server,
        // returns a new bitmap and raises the count to 5.
        PrefsUtil.getInstance().putInt("EnhanceCount", 4);
        assertNotSame(picture, enhance(client, picture, true));
        assertEquals(5, client.getEnhanceCount2());
        // The request count after the fifth use, kept to show that the next call sends nothing.
        int served = server.served.size();

        // Past the limit, a non-VIP gets the very same Bitmap instance back and no request is
        // made.
        assertSame(picture, enhance(client, picture, true));
        assertEquals(served, server.served.size());
        // A VIP (or the VIP switch off) has no limit.
        assertNotSame(picture, enhance(client, picture, false));
        // The enhancement result is reported to the server on this endpoint.
        assertTrue(server.served.contains("POST /api/repair-app/repairTaskRecord/docCropEnhanceResult"));
    }
}
