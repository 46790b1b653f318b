package com.dranemex.module.scanocr.docdetect

import android.graphics.Bitmap
import org.opencv.core.Mat

/** DocumentCropUtils' Bitmap and Mat conversions under the top-level name FilterActivity uses. */
object BitmapMatConverter {
    @JvmStatic
    fun bitmapToMat(bitmap: Bitmap): Mat = DocumentCropUtils.bitmapToMat(bitmap)

    @JvmStatic
    fun matToBitmap(mat: Mat): Bitmap = DocumentCropUtils.matToBitmap(mat)
}
