/*
 * Holds the state of a document-scan editing screen. It crops a bitmap from a CropImageView, finds
 * paper corners again after a rotation or on request, sends the cropped image out for network
 * enhancement or OCR, and saves, watermarks and exports the enhanced result. Data moves one way:
 * cropImage stores the cropped bitmap in cropImageLiveData, and enhanceCroppedImageByNet turns it
 * into a preview in filterPreviewsLiveData keyed by FilterType. The save and export methods then
 * read the preview for the type set with setFilterType. Crop must run before enhancement, and
 * enhancement must finish before saving or exporting, or those calls end with a toast or callback
 * message.
 */
package com.dranemex.module.scanocr.docdetect.filter.model

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dranemex.basemvvmlibrary.BaseModel
import com.dranemex.basemvvmlibrary.BaseViewModel
import com.dranemex.module.scanocr.R
import com.dranemex.module.scanocr.api.MgTextOCRClient
import com.dranemex.module.scanocr.bean.Filter
import com.dranemex.module.scanocr.bean.FilterType
import com.dranemex.module.scanocr.database.Document
import com.dranemex.module.scanocr.database.DocumentDatabase
import com.dranemex.module.scanocr.database.DocumentRepository
import com.dranemex.module.scanocr.docdetect.DocumentCropUtils
import com.dranemex.module.scanocr.docdetect.MatCache
import com.dranemex.module.scanocr.docdetect.MaxImageSize
import com.dranemex.module.scanocr.docdetect.processor.PaperCornerDetector
import com.dranemex.module.scanocr.docdetect.view.CropImageView
import com.dranemex.module.scanocr.util.ImageExport
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.AddWatermarkUtil
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import com.zs.easy.imgcompress.EasyImgCompress
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

class FilterViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    val tag = "FilterViewModel"

    private val datas: ArrayList<Filter> by lazy {
        ArrayList<Filter>()
    }


    /**
     * The most recent cropped bitmap. It is the single input for network enhancement, OCR and
     * saving the original, so those calls do nothing or report failure until cropImage has run.
     */
    private val cropImageLiveData = MutableLiveData<Bitmap>()
    val watermarkLiveData = MutableLiveData<Bitmap>()
    private val resultBitmapLiveData = MutableLiveData<Bitmap>()
    /**
     * The filter chosen by setFilterType. The exports need it set; saveEnhancedImage falls back to
     * BLACKANDWHITE when it is null.
     */
    private val filterTypeLiveData = MutableLiveData<FilterType>()
    /**
     * Watermark text from addWatermark. Exports burn it into the saved image only when it is
     * non-null and non-empty, and clearWatermark sets it back to null.
     */
    private val waterMarkTextLiveData = MutableLiveData<String>()
    /**
     * Receives exceptions caught by executeWithErrorCatch so the screen can observe them.
     */
    private val errorLiveData = MutableLiveData<Exception>()

    val ocrClient: MgTextOCRClient = MgTextOCRClient.create()
    private val documentRepository = DocumentRepository.getInstance(DocumentDatabase.getDatabase(application))

    /**
     * An empty string means no name has been chosen yet; getFileNameValue then creates a
     * timestamped default.
     */
    private var fileNameValue = ""

    /**
     * Maps each filter type to its enhanced bitmap. In the shown code it is replaced as a whole
     * with a one-entry map under BLACKANDWHITE, so getPreviewBitmap returns null for any other
     * type.
     */
    val filterPreviewsLiveData = MutableLiveData<Map<FilterType, Bitmap>>()


    /**
     * Receives the Mat that cropImage stored in MatCache. It is called on the UI thread.
     */
    interface CropCallback {
        fun onCropped(croppedMat: Mat?)
    }

    private fun resetCropView(cropImageView: CropImageView) {
        cropImageView.resetCropPoints()
    }

    /**
     * Draws the watermark straight onto the exported bitmap. Because the text size comes from the
     * bitmap's own width, it scales with the saved image rather than with the on-screen overlay.
     */
    private fun applyWatermark(
        bitmap: Bitmap,
        waterMarkTextValue: String
    ): Bitmap {
        // Black with alpha 26 of 255, about 10 percent opaque.
        val textColor = Color.argb(26, 0, 0, 0)
        val textSize = calculateTextSize(bitmap.width, bitmap.height)
        return AddWatermarkUtil.addSingleDiagonalWatermarkText(
            bitmap,
            waterMarkTextValue,
            textColor,
            textSize
        )
    }

    private fun resetCorners(
        cropImageView: CropImageView,
        activity: AppCompatActivity
    ) {
        // Corner detection runs on IO so the UI thread is not blocked. The result comes back on
        // Main, where the view may be updated.
        viewModelScope.launch(Dispatchers.Main) {
            val detectedCorners = withContext(Dispatchers.IO) {
                val bm = cropImageView.bitmap
                PaperCornerDetector.detectPaperCorners(activity, bm)
            }
            // When the corners are rejected, the current crop points are left as they are and the
            // user is told to crop by hand. performRotation resets the points in this case
            // instead.
            if (DocumentCropUtils.checkPoints(detectedCorners)) {
                cropImageView.setCropPoints(detectedCorners)
                cropImageView.invalidate()
            } else {
                ToastUtils.showShort("照片复杂无法识别，请手动裁剪!")
            }
        }
    }

    fun rotateCropImage(
        cropImageView: CropImageView,
        clockwise: Boolean,
        activity: AppCompatActivity
    ) {
        // The view rotates first and then runs this block, so corners are detected on the rotated
        // bitmap.
        cropImageView.rotate(clockwise) {
            performRotation(cropImageView, activity)
        }
    }


    private fun performRotation(
        cropImageView: CropImageView,
        activity: AppCompatActivity
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            val detectedCorners = withContext(Dispatchers.IO) {
                val bm = cropImageView.bitmap
                PaperCornerDetector.detectPaperCorners(activity, bm)
            }
            if (DocumentCropUtils.checkPoints(detectedCorners)) {
                cropImageView.setCropPoints(detectedCorners)
                cropImageView.invalidate()
            } else {
                cropImageView.resetCropPoints()
            }
        }
    }

    /**
     * Saves the bitmap as a full-quality JPEG in the cache, compresses it within maxPx(2048) and
     * maxSize(4096), then decodes the smaller file and sends it to ocrClient on IO. The enhanced
     * result is published on Main as the BLACKANDWHITE preview. Both temporary files are deleted
     * after success, and the temp file alone after a compression error.
     */
    private fun performEnhanceDocumentByNet(
        context: Context,
        imgBitmap: Bitmap,
        imgType: Int,
        isNoVip: Boolean
    ) {
        viewModelScope.launch {
            LogUtils.e("Loading bitmap performEnhanceDocumentByNet--" + imgBitmap)

            var tempFile: File? = null

            try {
                tempFile = saveBitmapToTempFile(context, imgBitmap)

                // The listener methods run after start() returns, so tempFile has to stay
                // reachable inside them; this is why it is declared outside the try.
                EasyImgCompress
                    .withSinglePic(context, tempFile.path)
                    .maxPx(2048)
                    .maxSize(4096)
                    .enableLog(true)
                    .setOnCompressSinglePicListener(object :
                        OnCompressSinglePicListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(minFile: File) {
                            viewModelScope.launch(Dispatchers.IO) {
                                val bitmap = BitmapFactory.decodeFile(minFile.getAbsolutePath())
                                val preview = ocrClient.performEnhanceDocument(
                                    imgType,
                                    bitmap,
                                    isNoVip
                                )
                                val previews = mapOf(
                                    FilterType.BLACKANDWHITE to preview
                                )
                                withContext(Dispatchers.Main) {
                                    // Assigning value rather than posting is allowed because this
                                    // block runs on Main.
                                    filterPreviewsLiveData.value = previews
                                }
                                tempFile?.delete()
                                minFile.delete()
                            }
                        }

                        override fun onError(error: String) {
                            tempFile?.delete()
                        }
                    }).start()
            } catch (e: Exception) {
                // Reached when writing the temp file or starting compression throws. No preview is
                // published in that case, so observers see no change.
                LogUtils.e("Loading bitmap failed: " + e.message)
                tempFile?.delete()
            }
        }
    }

    /**
     * 网络增强裁剪后的图片
     */
    @SuppressLint("CheckResult")
    fun enhanceCroppedImageByNet(
        context: Context,
        isNoVip: Boolean
    ) {
        LogUtils.e("cropImageLiveData-----" + cropImageLiveData.value)
        // Without a cropped bitmap this call does nothing. The enhancement type passed on is
        // always 2.
        cropImageLiveData.value?.let {
            LogUtils.e("performEnhanceDocumentByNet-----" + cropImageLiveData)
            performEnhanceDocumentByNet(
                context,
                it,
                2,
                isNoVip
            )
        }
    }


    /**
     * Returns a portrait Mat that fits within MaxImageSize.defaultSize. A 4000-wide, 3000-tall Mat
     * is first rotated 90 degrees clockwise to 3000 wide and 4000 tall. A square Mat is not
     * rotated, because the test is strict. When both sides are already within the limit, the Mat
     * is returned without resizing.
     */
    fun normalizeMatSize(sourceMatrix: Mat): Mat {
        var processedMat = sourceMatrix
        val sourceSize = processedMat.size()
        val rotatedMat = Mat()

        if (sourceSize.height < sourceSize.width) {
            Core.rotate(processedMat, rotatedMat, Core.ROTATE_90_CLOCKWISE)
            processedMat = rotatedMat
        }

        // This logs the size from before the rotation, not the size used below.
        LogUtils.e("sourceSize.height--" + sourceSize.height + "---sourceSize.width-" + sourceSize.width)

        val resizedSize = processedMat.size()
        val resizedMat = Mat()
        if (resizedSize.width > MaxImageSize.defaultSize.width || resizedSize.height > MaxImageSize.defaultSize.height) {
            // 取宽高两个缩放比例中较小的一个，使两边都不超过上限
            var scale = MaxImageSize.defaultSize.width / resizedSize.width
            val heightScale = MaxImageSize.defaultSize.height / resizedSize.height
            // For example, a width ratio of 0.5 and a height ratio of 0.8 give a scale of 0.5. The
            // same scale is applied to both sides, so the aspect ratio is kept.
            if (scale > heightScale) {
                scale = heightScale
            }
            Imgproc.resize(
                processedMat,
                resizedMat,
                Size(resizedSize.width * scale, resizedSize.height * scale)
            )
        } else {
            return processedMat
        }
        return resizedMat
    }


    /**
     * Does nothing when no cropped bitmap exists. Success and failure both reach the callback on
     * Main. An exception thrown while starting the request goes to errorLiveData instead.
     */
    fun performOCRAndUpload(context: Context, callback: OcrResultCallback) {
        executeWithErrorCatch {
            cropImageLiveData.value?.let { bitmap ->
                ocrClient.performOCRAndUpload(
                    viewModelScope,
                    context,
                    bitmap,
                    onResult = { ocrResponse ->
                        LogUtils.e("ocrResponseData-----" + ocrResponse)
                        viewModelScope.launch(Dispatchers.Main) {
                            callback.onSuccess(ocrResponse)
                        }
                    },
                    onFailure = { exception ->
                        LogUtils.e("ocrResponseData---exception--" + exception.message)
                        viewModelScope.launch(Dispatchers.Main) {
                            callback.onError(exception)
                        }
                    }
                )
            }
        }
    }

    /**
     * postValue applies both values later on the main thread, so it may be called from any thread.
     */
    fun clearWatermark() {
        watermarkLiveData.postValue(null)
        waterMarkTextLiveData.postValue(null)
    }

    /**
     * Writes the cropped original and the enhanced preview to app files, then inserts a Document
     * row for them. onProgress carries the new row id. onComplete is used only to report a failure
     * message.
     */
    fun saveEnhancedImage(callback: FilterProgressCallback) {
        val originalBitmap = cropImageLiveData.value
        if (originalBitmap == null) {
            callback.onComplete("Original image is null")
            return
        }

        val filterType = filterTypeLiveData.value ?: FilterType.BLACKANDWHITE

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val originalFilePath = ImageExport.saveBitmapToFile(
                    originalBitmap,
                    getApplication<Application>().applicationContext, "mgscan/original", "original_image_${System.currentTimeMillis()}.jpg"
                )

                val previewBitmap = getPreviewBitmap(filterType)

                // When no preview exists for the chosen type, the method reports this and stops
                // before touching the database. The original image file has already been written
                // at that point.
                val enhancedFilePath = previewBitmap?.let {
                    ImageExport.saveBitmapToFile(
                        it,
                        getApplication<Application>().applicationContext, "mgscan/enhanced", "enhanced_image_${System.currentTimeMillis()}.jpg"
                    )
                } ?: run {
                    withContext(Dispatchers.Main) {
                        callback.onComplete("Enhanced image path is null")
                    }
                    return@launch
                }


                val fileSize = File(enhancedFilePath).length()
                val document = Document().apply {
                    name = getFileNameValue()
                    originalImagePath = originalFilePath ?: ""
                    compressedImagePath = ""
                    hdCroppedImagePath = enhancedFilePath
                    documentType = "image"
                    size = fileSize
                    lastModified = System.currentTimeMillis()
                }
                val docId = documentRepository.addDocument(document)
                // addDocument returning -1 is treated as a failed insert.
                if (docId != -1L) {
                    LogUtils.d(tag, "Document saved successfully with ID: $docId")
                    withContext(Dispatchers.Main) {
                        callback.onProgress(docId) // Provide the document ID in the callback
                    }
                } else {
                    LogUtils.e(tag, "Failed to save document info")
                    withContext(Dispatchers.Main) {
                        callback.onComplete("Failed to save document info")
                    }
                }

            } catch (e: Exception) {
                LogUtils.e(tag, "Error saving enhanced image and document info: ${e.message}")
                withContext(Dispatchers.Main) {
                    callback.onComplete("Error saving enhanced image and document info: ${e.message}")
                }
            }
        }
    }


    /**
     * The first call creates a default name with the current time to the minute (yyyy-MM-dd HH:mm)
     * and caches it. Later saves and exports in this ViewModel therefore share one name until
     * setFileNameValue replaces it.
     */
    fun getFileNameValue(): String {
        if (fileNameValue.isEmpty()) {
            val date = Date()
            fileNameValue =
                "文档扫描 " + SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.getDefault()
                ).format(date)
        }
        return fileNameValue
    }

    /**
     * Saves to the shared gallery through MediaStore. The result is shown only as a toast.
     */
    fun saveToGallery(context: Context) {
        LogUtils.d("filterType----" + filterTypeLiveData.value)
        // Because setFilterType uses postValue, a read made right after it on the same pass of the
        // main thread may still see the old type.
        val filterType = filterTypeLiveData.value
        if (filterType == null) {
            ToastUtils.showShort(R.string.save_failure_msg)
            return
        }
        val bitmap = getPreviewBitmap(filterType)
        if (bitmap == null) {
            ToastUtils.showShort(R.string.save_failure_msg)
            return
        }

        // The same watermark step is used by the DOCX and PDF exports. An empty or null text
        // leaves the preview unchanged.
        val resultBitmap =
            waterMarkTextLiveData.value?.takeIf { it.isNotEmpty() }?.let { text ->
                applyWatermark(bitmap, text)
            } ?: bitmap

        ImageExport.saveBitmapToMediaStore(
            context,
            resultBitmap,
            getFileNameValue(),
            object : ImageExport.ExportCallback {

                override fun onSuccess(savedImageUri: Uri) {
                    ToastUtils.showShort(R.string.save_success_msg)
                }

                override fun onFailure(exception: Exception) {
                    ToastUtils.showShort(R.string.save_failure_msg)
                }
            }
        )
    }

    /**
     * Follows the same checks as saveToGallery, then opens a share sheet for the DOCX file once it
     * has been written.
     */
    fun exportToDocx(activity: Activity) {
        val filterType = filterTypeLiveData.value
        if (filterType == null) {
            ToastUtils.showShort(R.string.save_failure_msg)
            return
        }
        val bitmap = getPreviewBitmap(filterType)
        if (bitmap == null) {
            ToastUtils.showShort(R.string.save_failure_msg)
            return
        }

        val resultBitmap =
            waterMarkTextLiveData.value?.takeIf { it.isNotEmpty() }?.let { text ->
                applyWatermark(bitmap, text)
            } ?: bitmap


        ImageExport.convertBitmapToDocxWithCallback(
            activity,
            resultBitmap,
            getFileNameValue(),
            object :
                ImageExport.ExportCallback {
                override fun onSuccess(savedDocxUri: Uri) {
                    ToastUtils.showShort(R.string.save_success_msg)
                    ImageExport.shareFile(activity, savedDocxUri, "word")
                }

                override fun onFailure(exception: Exception) {
                    ToastUtils.showShort(R.string.save_failure_msg)
                }
            }
        )
    }

    /**
     * Same as exportToDocx, but writes a PDF and shares that file.
     */
    fun exportToPdf(activity: Activity) {
        val filterType = filterTypeLiveData.value
        if (filterType == null) {
            ToastUtils.showShort(R.string.save_failure_msg)
            return
        }
        val bitmap = getPreviewBitmap(filterType)
        if (bitmap == null) {
            ToastUtils.showShort(R.string.save_failure_msg)
            return
        }

        val resultBitmap =
            waterMarkTextLiveData.value?.takeIf { it.isNotEmpty() }?.let { text ->
                applyWatermark(bitmap, text)
            } ?: bitmap

        ImageExport.convertBitmapToPdfWithCallback(
            activity,
            resultBitmap,
            getFileNameValue(),
            object :
                ImageExport.ExportCallback {
                override fun onSuccess(savedPdfUri: Uri) {
                    ToastUtils.showShort(R.string.save_success_msg)
                    ImageExport.shareFile(activity, savedPdfUri, "pdf")
                }

                override fun onFailure(exception: Exception) {
                    ToastUtils.showShort(R.string.save_failure_msg)
                }
            }
        )

    }


    fun setFilterType(filterType: FilterType) {
        filterTypeLiveData.postValue(filterType)
    }

    /**
     * Does nothing when the view reports that it cannot crop. Setting value directly requires the
     * main thread. The context must be an Activity, or the cast throws ClassCastException.
     */
    @SuppressLint("CheckResult")
    fun cropImage(
        context: Context,
        cropImageView: CropImageView,
        cropCallback: CropCallback
    ) {

        if (cropImageView.canCrop()) {
            val croppedBitmap = cropImageView.crop()
            val croppedMat = DocumentCropUtils.bitmapToMat(croppedBitmap)

            // The callback reads the Mat back from MatCache rather than receiving croppedMat
            // directly. It therefore gets whatever Mat the cache holds when the posted block runs.
            MatCache.setCurrentMat(croppedMat)

            cropImageLiveData.value = croppedBitmap

            (context as Activity).runOnUiThread {
                notifyCropped(cropCallback)
            }
        }
    }

    private fun saveBitmapToTempFile(context: Context, bitmap: Bitmap): File {
        // Naming the file by millisecond time keeps calls made at different moments from
        // overwriting each other's temp file.
        val tempFile = File(context.cacheDir, "tempImage_${System.currentTimeMillis()}.jpg")
        FileOutputStream(tempFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        return tempFile
    }

    private fun notifyCropped(callback: CropCallback) {
        callback.onCropped(MatCache.getCurrentMat())
    }


    /**
     * Only exceptions thrown inside the block's own coroutine are caught. Work that the block
     * starts in other coroutines reports through its own callbacks.
     */
    private fun executeWithErrorCatch(executeBlock: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                executeBlock()
            } catch (e: Exception) {
                errorLiveData.postValue(e)
            }
        }
    }


    fun getPreviewBitmap(filterType: FilterType): Bitmap? =
        filterPreviewsLiveData.value?.get(filterType)


    fun resetCrop(cropImageView: CropImageView) {
        resetCropView(cropImageView)
    }


    fun autoDetectCorners(
        cropImageView: CropImageView,
        activity: AppCompatActivity
    ) {
        resetCorners(cropImageView, activity)
    }

    /**
     * Builds a transparent overlay of the given size with the watermark on it, for display over
     * the preview. The text is kept separately so exports can redraw it onto the real image. When
     * width or height is zero or less, only the text is stored and no overlay is posted.
     */
    fun addWatermark(
        waterMarkTextValue: String,
        width: Int,
        height: Int
    ) {
        val textColor = Color.argb(26, 0, 0, 0)
        val textSize = calculateTextSize(width, height)
        waterMarkTextLiveData.postValue(waterMarkTextValue)

        if (width > 0 && height > 0) {
            val transparentBitmap = AddWatermarkUtil.createTransparentBitmap(width, height)
            val watermarkedBitmap = AddWatermarkUtil.addSingleDiagonalWatermarkText(
                transparentBitmap,
                waterMarkTextValue,  // 要添加的水印文字
                textColor,               // 水印文字颜色，带透明度
                textSize     // 水印文字大小，可以根据需要调整
            )
            watermarkLiveData.postValue(watermarkedBitmap)
        }
    }


    /**
     * The size is 8 percent of the width. For example, a width of 1000 px gives 80.0.
     */
    private fun calculateTextSize(width: Int, height: Int): Double {
        return width * 0.08
    }

    /**
     * An empty name is ignored, so the current or default name stays in place.
     */
    fun setFileNameValue(fileName: String) {
        if (fileName.length > 0) {
            this.fileNameValue = fileName
        }
    }

}
