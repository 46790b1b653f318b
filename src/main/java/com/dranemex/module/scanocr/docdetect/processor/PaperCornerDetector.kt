/*
 * Runs the scanner on a bitmap to get eight floats, read as four x/y pairs. It reorders the pairs
 * into four integer points and logs them. It returns the points only when
 * DocumentCropUtils.isValid accepts them, and otherwise returns an empty array.
 */
package com.dranemex.module.scanocr.docdetect.processor

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.appcompat.app.AppCompatActivity
import com.dranemex.module.scanocr.docdetect.TicketScanner
import com.dranemex.module.scanocr.docdetect.DocumentCropUtils
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils

public object PaperCornerDetector {
    @JvmStatic
    fun detectPaperCorners(
        activity: AppCompatActivity,
        originalBitmap: Bitmap
    ): Array<android.graphics.Point> {
        // A new TicketScanner is built from the activity's assets on every call.
        val ticketScanner = TicketScanner(activity.assets)
        var result = ticketScanner.detect(activity, originalBitmap)

        // Any result length other than eight, for example six values, stops here with an
        // exception.
        if (result.isEmpty() || result.size != 8) {
            throw IllegalArgumentException("float array must contain 8 elements")
        }

        // The detector returns the last two corners in swapped order
        val pointF = LinkedHashMap<Int,PointF>()
        pointF[0] = PointF(result[0],result[1])
        pointF[1] = PointF(result[2],result[3])
        // Pair (6,7) becomes point 2 and pair (4,5) becomes point 3, so the output order is pairs
        // 0, 1, 3, 2.
        pointF[2] = PointF(result[6],result[7])
        pointF[3] = PointF(result[4],result[5])

        var resultPoint = Array(4){
            pointF[it]?.let {
                // toInt truncates toward zero, so 12.9 becomes 12.
                android.graphics.Point(it.x.toInt(),it.y.toInt())
            } ?: android.graphics.Point(0, 0)
        }

        LogUtils.d("PaperProcessor", "findPoint--processTensor----" + DocumentCropUtils.pointsToString(resultPoint))

        // Points that fail validation give an empty array, not an exception, so callers must check
        // for size 0.
        if(DocumentCropUtils.isValid(resultPoint)){
            return resultPoint
        }else{
            return arrayOf()
        }
    }
}
