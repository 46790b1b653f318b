/*
 * Drives a document-crop screen around a CropImageView. Corner detection after a rotation or reset
 * runs PaperCornerDetector on the IO dispatcher, then applies the points on the main thread.
 * Cropping turns the view's cropped Bitmap into a Mat and stores it in MatCache, and the crop
 * callback reads it back from there. OCR goes the other way: a Mat is converted to a Bitmap and
 * passed to MgTextOCRClient, with every result posted back through runOnUiThread. Each method that
 * casts its Context needs it to be an Activity.
 */
package com.dranemex.module.scanocr.docdetect.crop

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dranemex.basemvvmlibrary.BaseModel
import com.dranemex.basemvvmlibrary.BaseViewModel
import com.dranemex.module.scanocr.api.MgTextOCRClient
import com.dranemex.module.scanocr.bean.OCRResponseData
import com.dranemex.module.scanocr.docdetect.DocumentCropUtils
import com.dranemex.module.scanocr.docdetect.MatCache
import com.dranemex.module.scanocr.docdetect.MaxImageSize
import com.dranemex.module.scanocr.docdetect.filter.model.OcrResultCallback
import com.dranemex.module.scanocr.docdetect.processor.PaperCornerDetector
import com.dranemex.module.scanocr.docdetect.view.CropImageView
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

class CropViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * One OCR client is created per view model and reused for every performOCR call.
     */
    private val ocrClient: MgTextOCRClient = MgTextOCRClient.create()

    /**
     * Mat 转换为 Bitmap 的工具函数
     */
    private fun convertMatToBitmap(mat: Mat?): Bitmap? {
        // A null or empty Mat yields null, which performOCR reports as an error. Otherwise the
        // Bitmap is allocated at the Mat's own width and height so matToBitmap can fill it.
        if (mat == null || mat.empty()) return null
        val bitmap = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(mat, bitmap)
        return bitmap
    }

    interface CropCallback {
        fun onCropped(cropResult: Mat?)
    }

    private fun notifyCropCallback(cropCallback: CropCallback) {
        // The callback gets whatever MatCache holds when this posted block runs, not a value
        // captured when the crop was made.
        cropCallback.onCropped(MatCache.getCurrentMat())
    }

    fun rotate(cropImageView: CropImageView, clockwise: Boolean, activity: AppCompatActivity) {
        // Once the view has rotated, corners are detected again on the rotated bitmap. The view
        // model is passed in as the model argument.
        cropImageView.rotateImage(clockwise) {
            applyRotation(this, cropImageView, activity)
        }
    }

    /**
     * 裁剪图片
     */
    @SuppressLint("CheckResult")
    fun cropImage(context: Context, cropImageView: CropImageView, cropCallback: CropCallback) {
        // If the view cannot crop, nothing is cached and the callback is never called.
        if (cropImageView.canCrop()) {
            val cropBitmap = cropImageView.crop() // Get cropped Bitmap

            // Cache the cropped image as a Mat
            val currentMat = DocumentCropUtils.BitmapMatConverter.bitmapToMat(cropBitmap)
            MatCache.setCurrentMat(currentMat)
            (context as Activity).runOnUiThread {
                notifyCropCallback(cropCallback)
            }
        }
    }

    fun performOCR(context: Context, pic: Mat, ocrCallback: OcrResultCallback) {
        LogUtils.d("performOCRAndUploadWrapper()-----convertMatToBitmap---start")
        // The conversion runs on the calling thread, before the coroutine starts.
        val bitmap = this.convertMatToBitmap(pic);
        LogUtils.d("performOCRAndUploadWrapper()-----convertMatToBitmap--bitmap-$bitmap")
        // Perform OCR detection
        viewModelScope.launch {
            try {
                // Throwing here sends a failed conversion through the same catch path as other
                // errors, so onError still fires on the UI thread.
                if (bitmap == null) {
                    throw IllegalArgumentException("Cannot convert Mat to Bitmap.")
                }
                // Success and failure come back through the two lambdas, and each one is posted to
                // the UI thread before it reaches ocrCallback.
                ocrClient.performOCRAndUpload(
                    viewModelScope,
                    context,
                    bitmap,
                    { response: OCRResponseData ->
                        (context as Activity).runOnUiThread {
                            ocrCallback.onSuccess(response)
                        }
                    },
                    { error: Exception ->
                        (context as Activity).runOnUiThread {
                            ocrCallback.onError(error)
                        }
                    }
                )
            } catch (e: Exception) {
                // This catch only covers exceptions thrown directly inside this coroutine. Errors
                // the client reports through its error lambda reach onError through that lambda
                // instead.
                LogUtils.d("performOCRAndUploadWrapper()-----Exception---" + e.message)
                // 错误回调到主线程
                (context as Activity).runOnUiThread {
                    ocrCallback.onError(e)
                }
            }
        }
    }

    fun resetCropView(cropImageView: CropImageView, activity: AppCompatActivity) {
        resetCorners(cropImageView, activity)
    }

    fun clearCrop(cropImageView: CropImageView) {
        clearCropView(cropImageView)
    }

    /**
     * 归一化尺寸，并且方向都是高一些的
     */
    fun normalizeMat(sourceMatrix: Mat): Mat {
        // 获取原始 Mat 的尺寸
        var sourceMatrix = sourceMatrix
        // The size is read before any rotation, so the log below prints the original dimensions.
        val sourceSize = sourceMatrix.size()
        val rotatedMatrix = Mat()

        // 如果高度小于宽度，旋转 90 度
        if (sourceSize.height < sourceSize.width) {
            Core.rotate(sourceMatrix, rotatedMatrix, Core.ROTATE_90_CLOCKWISE)
            sourceMatrix = rotatedMatrix
        }
        LogUtils.e("sourceSize.height--" + sourceSize.height + "---sourceSize.width-" + sourceSize.width)

        // 如果 sourceMatrix 宽高大于默认尺寸，缩小 Mat
        val currentSize = sourceMatrix.size()
        // Only oversized Mats are scaled, so images are never enlarged. Taking the smaller of the
        // two ratios keeps the aspect ratio. With a limit of 1080×1920, a 3000×4000 Mat gives
        // ratios 0.36 and 0.48, so it is scaled by 0.36 to 1080×1440.
        if (currentSize.width > MaxImageSize.defaultSize.width || currentSize.height > MaxImageSize.defaultSize.height) {
            val widthScale =
                MaxImageSize.defaultSize.width / currentSize.width
            val heightScale =
                MaxImageSize.defaultSize.height / currentSize.height
            val scaleFactor = minOf(widthScale, heightScale)
            val resizedMat = Mat()
            Imgproc.resize(
                sourceMatrix, resizedMat, Size(
                    (currentSize.width * scaleFactor), (currentSize.height * scaleFactor)
                )
            )
            sourceMatrix = resizedMat
        }
        // When neither rotation nor resizing happens, the caller's own Mat object is returned.
        // Otherwise a newly allocated Mat is returned.
        return sourceMatrix
    }

    /**
     * 自动裁剪视图
     */
    private fun resetCorners(view: CropImageView, activity: AppCompatActivity) {
        // The bitmap is read and detection runs on IO. Only the view update comes back on Main.
        viewModelScope.launch(Dispatchers.Main) {
            val cropPoints = withContext(Dispatchers.IO) {
                val croppedBitmap: Bitmap = view.getBitmap()
                PaperCornerDetector.detectPaperCorners(
                    activity,
                    croppedBitmap
                )
            }
            if (DocumentCropUtils.BitmapMatConverter.isValidCropPoints(cropPoints)) {
                view.setCropPoints(cropPoints)
                view.invalidate()
            } else {
                // When detection fails, the current corners stay as they are and the user is asked
                // to crop by hand.
                ToastUtils.showShort("照片复杂无法识别，请手动裁剪!")
            }
        }
    }

    /**
     * 旋转后重新检测裁剪点
     */
    private fun applyRotation(
        model: CropViewModel,
        cropImageView: CropImageView,
        activity: AppCompatActivity
    ) {
        // This uses the same detect-on-IO, apply-on-Main pattern as resetCorners.
        model.viewModelScope.launch(Dispatchers.Main) {
            val cropPoints = withContext(Dispatchers.IO) {
                val croppedBitmap: Bitmap = cropImageView.getBitmap()
                PaperCornerDetector.detectPaperCorners(
                    activity,
                    croppedBitmap
                )
            }
            if (DocumentCropUtils.BitmapMatConverter.isValidCropPoints(cropPoints)) {
                cropImageView.setCropPoints(cropPoints)
                cropImageView.invalidate()
            } else {
                // When detection fails after a rotation, the view falls back to its default crop
                // points instead of showing a toast.
                cropImageView.resetCropPoints()
            }
        }
    }

    private fun clearCropView(view: CropImageView) {
        view.resetCropPoints()
    }
}
