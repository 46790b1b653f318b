/*
 * Callback interface that hands a finished Bitmap back to its caller.
 */
package com.dranemex.module.scanocr.docdetect;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
