/*
 * Runs document edge detection off the main thread and publishes the corner points through a
 * LiveData. detectEdgesAsync preprocesses the bitmap with SmartCropper, then detects points from
 * both the original and the processed image. Invalid point sets are rejected. Each remaining point
 * is multiplied by the ratio of bitmap size to preview size and wrapped, together with the
 * bitmap's Mat dimensions, in PaperCorners. Every failure path posts null, so observers read null
 * as "no document found".
 */
package com.dranemex.module.scanocr.docdetect.model

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranemex.basemvvmlibrary.BaseModel
import com.dranemex.basemvvmlibrary.BaseViewModel
import com.dranemex.module.scanocr.docdetect.DocumentCropUtils
import com.dranemex.module.scanocr.docdetect.DocumentCropUtils.BitmapMatConverter.toMat
import com.dranemex.module.scanocr.docdetect.DocumentCropUtils.BitmapMatConverter.toOpenCvPoint
import com.dranemex.module.scanocr.docdetect.SmartCropper
import com.dranemex.module.scanocr.docdetect.processor.PaperCorners
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.opencv.core.Size

class ScanViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Holds null when the points were invalid or processing threw, and holds corners otherwise.
     */
    private val resultLiveData = MutableLiveData<PaperCorners?>()
    val exposedResultLiveData: LiveData<PaperCorners?> = resultLiveData

    private val pointCount = 5

    fun detectEdgesAsync(
        originalBitmap: Bitmap, previewWidth: Int, previewHeight: Int
    ) {
        // Dispatchers.Default keeps the OpenCV work off the main thread. Because results are
        // produced on this worker, the LiveData is updated with postValue.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val originalWidth = originalBitmap.width
                val originalHeight = originalBitmap.height

                // 2. 计算缩放比例
                val widthRatio = originalWidth.toFloat() / previewWidth.toFloat()
                // For example, a 3000×4000 bitmap with a 1000×2000 preview gives widthRatio 3.0
                // and heightRatio 2.0, so a point at (200, 300) becomes (600, 600). The division
                // is in floats, so a zero preview size yields Infinity or NaN rather than an
                // exception.
                val heightRatio = originalHeight.toFloat() / previewHeight.toFloat()


                //----------------------重点-----------------------
                val bitmap = SmartCropper.processBitmap(originalBitmap)

                LogUtils.d("PaperProcessor", "originalBitmap---height-${originalBitmap.height}")
                LogUtils.d("PaperProcessor", "originalBitmap--width--${originalBitmap.width}")

                LogUtils.d("PaperProcessor", "previewHeight---height-${previewHeight}")
                LogUtils.d("PaperProcessor", "previewWidth--width--${previewWidth}")

                val androidPoints =
                    SmartCropper.detectPoints(
                        originalBitmap, bitmap
                    )
                val pointsText =
                    (DocumentCropUtils.BitmapMatConverter.pointsToString(androidPoints))
                LogUtils.d("PaperProcessor", "process2Picture--scanPoints2----${pointsText}");

                // 4. 验证点是否有效
                if (!DocumentCropUtils.BitmapMatConverter.isValidPoints(androidPoints)) {
                    // Ends the coroutine early with a null result, before any Mat is allocated.
                    resultLiveData.postValue(null)
                    return@launch
                }

                //----------------------重点-----------------------

                val mat = toMat(originalBitmap)


                // 1：先把 androidPoints（Point[]） → OpenCV Point
                val pts = androidPoints.map { toOpenCvPoint(it) }

                // 2：按宽高比例缩放点坐标
                val scaledPts = pts.map { p ->
                    org.opencv.core.Point(
                        p.x * widthRatio,
                        p.y * heightRatio
                    )
                }
                // In this method the Mat is used only to supply the width and height stored with
                // the scaled points.
                val paperCorners = PaperCorners(
                    scaledPts, Size(mat.width().toDouble(), mat.height().toDouble())
                )
                // The Mat is released as soon as its size has been read, before the result is
                // posted.
                mat.release()
                resultLiveData.postValue(paperCorners)

            } catch (e: Exception) {
                // Any exception during detection or conversion is reported as null, the same
                // signal used for rejected points.
                e.printStackTrace()
                resultLiveData.postValue(null)
            }
        }
    }

}
