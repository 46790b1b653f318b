/*
 * Checks PaperCornerDetector on pictures drawn by sheet, a helper the screen tests in this package
 * also use for their input. A clear quadrilateral sheet must give back its four corners in the
 * same order, within 6 px. A picture without a page must give none, and TicketScanner's raw output
 * on plain ground is checked as well.
 */
package com.dranemex.module.scanocr.docdetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import androidx.appcompat.app.AppCompatActivity;

import com.dranemex.module.scanocr.docdetect.processor.PaperCornerDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Corner detection through TicketScanner, the placeholder model and the TFLite runtime stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaperCornerDetectorTest {
    /** A light sheet with these corners (top-left, top-right, bottom-right, bottom-left) on a dark ground. */
    static Bitmap sheet(int[][] corners) {
        // A 252 x 448 ground of rgb(60,45,30) under a sheet of rgb(240,240,232). The red gap
        // between them, 60 against 240, is what the screen tests use to tell sheet from ground.
        Bitmap bitmap = Bitmap.createBitmap(252, 448, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(60, 45, 30));
        if (corners != null) {
            Path path = new Path();
            path.moveTo(corners[0][0], corners[0][1]);
            // Exactly four corners are read. With null, only the ground is painted.
            for (int i = 1; i < 4; i++) path.lineTo(corners[i][0], corners[i][1]);
            path.close();
            Paint paint = new Paint();
            paint.setColor(Color.rgb(240, 240, 232));
            canvas.drawPath(path, paint);
        }
        return bitmap;
    }

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void findsTheCornersOfALightSheetOnADarkGround() {
        int[][] corners = {{40, 60}, {210, 48}, {222, 402}, {28, 388}};
        Point[] found = PaperCornerDetector.detectPaperCorners(activity, sheet(corners));
        assertEquals(4, found.length);
        for (int i = 0; i < 4; i++) {
            // Each found corner must lie within 6 px, on both axes, of the drawn corner with the
            // same index, so the order is checked too.
            assertTrue("corner " + i + " at " + found[i], Math.abs(found[i].x - corners[i][0]) <= 6 && Math.abs(found[i].y - corners[i][1]) <= 6);
        }
    }

    @Test
    public void answersNoCornersWhenNoDocumentIsInThePicture() {
        // A 30 x 30 square is too small to be taken as a page, so no corners come back.
        Bitmap ground = sheet(new int[][]{{100, 200}, {130, 200}, {130, 230}, {100, 230}});
        assertEquals(0, PaperCornerDetector.detectPaperCorners(activity, ground).length);
        // On plain ground detect still returns 8 values, with entries 0, 3 and 7 summing to
        // exactly 0.
        float[] raw = new TicketScanner(activity.getAssets()).detect(activity, sheet(null));
        assertEquals(8, raw.length);
        assertEquals(0f, raw[0] + raw[3] + raw[7], 0f);
    }
}
