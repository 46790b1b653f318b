package com.dranemex.module.scanocr.docdetect

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.dranemex.module.scanocr.util.BitmapUtils

/** Hands each analysis frame, upright, to the callback as a Bitmap, then frees it for the next one. */
class BoundingBoxAnalyzer(private val context: Context, private val callback: BitmapCallback) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        try {
            callback.onBitmapReady(BitmapUtils.toBitmap(image))
        } finally {
            image.close()
        }
    }
}
