package com.dranemex.module.scanocr.docdetect

import android.graphics.Bitmap
import android.graphics.Point

/**
 * Only ScanViewModel.detectEdgesAsync, which nothing calls, uses this; the app detects documents with
 * TicketScanner / PaperCornerDetector. processBitmap gives the detector's input size; detectPoints finds none.
 */
object SmartCropper {
    fun processBitmap(bitmap: Bitmap): Bitmap =
        Bitmap.createScaledBitmap(bitmap, TicketScanner.IMAGE_W, TicketScanner.IMAGE_H, true)

    fun detectPoints(original: Bitmap, processed: Bitmap): Array<Point> = emptyArray()
}
