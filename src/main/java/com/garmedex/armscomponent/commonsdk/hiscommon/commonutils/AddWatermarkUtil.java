package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Text watermarks drawn across pictures. */
public final class AddWatermarkUtil {
    private AddWatermarkUtil() {
    }

    /** A copy of the picture with the text once across its centre, rising at 45°, in the colour and size (px) given. */
    public static Bitmap addSingleDiagonalWatermarkText(Bitmap source, String text, int color, double size) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize((float) size);
        paint.setTextAlign(Paint.Align.CENTER);
        float x = result.getWidth() / 2f;
        float y = result.getHeight() / 2f;
        canvas.rotate(-45, x, y);
        canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        return result;
    }

    /** A fully transparent picture of that size, to draw a watermark overlay on. */
    public static Bitmap createTransparentBitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
}
