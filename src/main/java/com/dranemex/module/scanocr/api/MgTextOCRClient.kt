/*
 * Turns an image into recognized text or an enhanced image through a three-step exchange. First it
 * asks MainRepository for a presigned upload URL with OSS header values, then it PUTs the image
 * bytes there through the app's OkHttpClient, and finally it sends the completed URL to an OCR or
 * document-enhance task endpoint. Each step returns an ApiResult, and the next step runs only
 * after a Success. performOCRAndUpload compresses first, then runs performOCR from the compression
 * callback and reports through onResult/onFailure. performEnhanceDocument returns a Bitmap, falls
 * back to the original on failure, and caps non-VIP callers by a persisted "EnhanceCount".
 */
package com.dranemex.module.scanocr.api

import android.content.Context
import android.graphics.Bitmap
import com.dranemex.module.scanocr.bean.DocumentEnhanceUrlRequest
import com.dranemex.module.scanocr.bean.EnhanceResponseData
import com.dranemex.module.scanocr.bean.FilePreSignedRequest
import com.dranemex.module.scanocr.bean.OCRResponseData
import com.dranemex.module.scanocr.bean.TextOCRFileUrlRequest
import com.dranemex.module.scanocr.bean.UploadImageAliyunData
import com.dranemex.module.scanocr.util.ImageLoader
import com.dranemex.module.scanocr.util.RsaSigner
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zs.easy.imgcompress.EasyImgCompress
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The constructor is private, so instances come from create(). Each call builds a new instance,
 * and each instance has its own lazy appComponent and client holders.
 */
class MgTextOCRClient private constructor() {

    companion object {
        fun create(): MgTextOCRClient = MgTextOCRClient()
    }

    /**
     * Resolved from the application context the first time client is touched. A null component
     * throws IllegalStateException, so the first upload fails before any request is built.
     */
    private val appComponent: AppComponent by lazy {
        val component = ArmsUtils.obtainAppComponentFromContext(CommonApplication.getAppContext())
        if (component != null) {
            timber.log.Timber.tag("").d("AppComponent is initialized.")
        }
        component ?: throw IllegalStateException("AppComponent should never be null")
    }

    /**
     * Used only for the direct PUT to the presigned URL. Every other request goes through
     * MainRepository.
     */
    private val client: OkHttpClient by lazy {
        appComponent.okHttpClient()
    }

    /**
     * Success carries the body's data field, not the body itself. A non-2xx response becomes a
     * generic Error without the status code, and a 2xx with no body becomes "Empty response body".
     */
    private suspend fun createImageOCRTaskSuspend(request: TextOCRFileUrlRequest): ApiResult<OCRResponseData> {
        val response = MainRepository.performOCRTask(request)
        return if (response.isSuccessful) {
            response.body()?.let { ocrTaskResponse ->
                ApiResult.Success(ocrTaskResponse.data)
            } ?: ApiResult.Error(Exception("Empty response body"))
        } else {
            ApiResult.Error(Exception("Failed to create image repair task"))
        }
    }


    /**
     * Follows the same unwrap-or-error pattern as the OCR task, returning the enhance result's
     * data field.
     */
    private suspend fun createEnhanceDocumentTaskSuspend(request: DocumentEnhanceUrlRequest): ApiResult<EnhanceResponseData> {
        val response = MainRepository.performEnhanceDocumentTask(request)
        return if (response.isSuccessful) {
            response.body()?.let { enhanceResponseData ->
                ApiResult.Success(enhanceResponseData.data)
            } ?: ApiResult.Error(Exception("Empty response body"))
        } else {
            ApiResult.Error(Exception("Failed to create image repair task"))
        }
    }

    // 获取 OSS 上传参数
    private suspend fun getOSSUploadParamsSuspend(fileType: String, businessType: String, fileRoutePath: String): ApiResult<UploadImageAliyunData> {
        // Unlike the task calls, Success wraps the whole response body. That is why callers reach
        // the upload URL and completed URL through data.data.
        val fileRequest = FilePreSignedRequest(fileType, businessType, fileRoutePath)
        val response = MainRepository.getOSSUploadParams(fileRequest)
        return if (response.isSuccessful) {
            response.body()?.let {
                ApiResult.Success(it)
            } ?: ApiResult.Error(Exception("Empty response body"))
        } else {
            ApiResult.Error(Exception("Failed to get OSS upload parameters"))
        }
    }


    /**
     * This is a read-then-write on the stored counter. A missing value counts as 0, so the first
     * success stores 1.
     */
    private fun incrementEnhanceCount() {
        val count = getEnhanceCount2()
        PrefsUtil.getInstance().putInt("EnhanceCount", count + 1)
    }

    /**
     * Returns 0 when nothing has been stored yet. performEnhanceDocument compares this value
     * against 5.
     */
    fun getEnhanceCount2(): Int {
        return PrefsUtil.getInstance().getInt("EnhanceCount", 0)
    }

    /**
     * Writes a JPEG at quality 100 into cacheDir, replacing any file with the same name. Any
     * exception is printed and yields null, which lets the caller report the failure instead of
     * throwing.
     */
    private fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File? {
        val file = File(context.cacheDir, fileName)
        return try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 将 Bitmap 压缩为 RequestBody
    private suspend fun compressBitmapToRequestBody(bitmap: Bitmap): RequestBody {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Encodes at quality 90 entirely in memory, so the whole JPEG is held as one byte array
        // before upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        return RequestBody.create("image/jpeg".toMediaType(), byteArrayOutputStream.toByteArray())
    }


    // 上传 Bitmap 到 OSS
    private suspend fun uploadBitmapToOSSSuspend(uploadImageAliyunData: UploadImageAliyunData, bitmap: Bitmap): ApiResult<Unit> {
        // Builds the PUT to preSignedUrl, which is the upload target; completePreSignedUrl is what
        // the task requests send later.
        val requestBody = compressBitmapToRequestBody(bitmap)
        val requestBuilder = Request.Builder()
            .url(uploadImageAliyunData.data.preSignedUrl)
            .put(requestBody)
        
        // The OSSAccessKeyId, Signature and Expires headers come from the same presigned response
        // as the URL.
        val preSignedParam = uploadImageAliyunData.data.preSignedParam
        // 添加必要的 Header 参数
        requestBuilder.addHeader("OSSAccessKeyId",  preSignedParam.getOSSAccessKeyId())
        requestBuilder.addHeader("Signature",  preSignedParam.signature)
        requestBuilder.addHeader("Expires", preSignedParam.expires)
        
        val request = requestBuilder.build()
        // This is a blocking call that does not switch dispatcher itself, so it relies on
        // performEnhanceDocument already running on Dispatchers.IO. Exceptions are not caught here
        // and propagate to that caller's try block.
        val response = client.newCall(request).execute()
        response.close()  // only the status is read
        // isSuccessful means an HTTP 2xx status. Any other status becomes an Error without a
        // message detail.
        return if (response.isSuccessful) {
            ApiResult.Success(Unit)
        } else {
            ApiResult.Error(Exception("Failed to upload image to OSS"))
        }
    }

    /**
     * Error is an ApiResult<Nothing>, so it fits any ApiResult<T>. Callers branch on Success and
     * treat everything else as failure.
     */
    sealed class ApiResult<out T> {
        data class Success<out T>(val data: T) : ApiResult<T>()
        data class Error(val exception: Exception) : ApiResult<Nothing>()
    }

    /**
     * Does the same PUT as the bitmap upload, but streams the file from disk and moves to
     * Dispatchers.IO itself. Any exception, including a network failure, becomes an Error instead
     * of propagating.
     */
    private suspend fun uploadFileToOSSSuspend(uploadImageAliyunData: UploadImageAliyunData, file: File): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // The content type is always image/jpeg, whatever the file's extension is.
                val mediaType = "image/jpeg".toMediaTypeOrNull()
                val requestBody = file.asRequestBody(mediaType)

                val requestBuilder = Request.Builder()
                    .url(uploadImageAliyunData.data.preSignedUrl)
                    .put(requestBody)

                val preSignedParam = uploadImageAliyunData.data.preSignedParam
                // 添加必要的 Header 参数
                requestBuilder.addHeader("OSSAccessKeyId",  preSignedParam.getOSSAccessKeyId())
                requestBuilder.addHeader("Signature",  preSignedParam.signature)
                requestBuilder.addHeader("Expires", preSignedParam.expires)

                val request = requestBuilder.build()
                val response = client.newCall(request).execute()
                response.close()  // only the status is read

                if (response.isSuccessful) {
                    ApiResult.Success(Unit)
                } else {
                    ApiResult.Error(Exception("Failed to upload image to OSS: ${response.message}"))
                }
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }
    }


    // 高清文档增强方法（挂起函数版本）
    suspend fun performEnhanceDocument(enhanceType: Int ,originalBitmap: Bitmap,isNoVip : Boolean): Bitmap {
        // The whole flow runs on Dispatchers.IO. The result is either the downloaded enhanced
        // bitmap or originalBitmap.
        return withContext(Dispatchers.IO) {
            val context = CommonApplication.getAppContext()

        // 非VIP用户检查使用次数限制
            LogUtils.e("getEnhanceCount()---" + getEnhanceCount2() + ""+isNoVip)
            // A non-VIP caller whose count is 5 or more gets the original back without any network
            // call. For example, count 4 is allowed, a success raises it to 5, and the next
            // non-VIP call is blocked. VIP calls skip this check, but their successes still
            // increment the counter.
            if (isNoVip && getEnhanceCount2() >= 5) {
                LogUtils.d("已达到高清文档增强的最大次数");
                return@withContext originalBitmap
            }

            // The route is the NcoId followed by "/android/", the same prefix performOCR uses.
            val fileRoutePath = HttpCommonDataUtil.getNcoId() + "/android/"
            LogUtils.d("filePathRoute------" + fileRoutePath + "---")
            try {
            // Requests upload parameters with file type "jpg" and business type
            // "enhanceDocumentFile", whatever format originalBitmap came from.
            when (val ossParamsResult = this@MgTextOCRClient.getOSSUploadParamsSuspend("jpg" , "enhanceDocumentFile" ,fileRoutePath)) {
                is MgTextOCRClient.ApiResult.Success -> {
                    val uploadDataResult = uploadBitmapToOSSSuspend(ossParamsResult.data, originalBitmap)

                    when (uploadDataResult) {
                        is MgTextOCRClient.ApiResult.Success -> {
                            // RsaSigner signs enhanceType, the completed image URL and the current
                            // timestamp. The same three values then go into the request next to
                            // the signature.
                            val timestamp = System.currentTimeMillis()
                            val vipTryChecked = enhanceType
                            val imagePath = ossParamsResult.data.data.completePreSignedUrl
                            val sign = RsaSigner.sign(vipTryChecked, imagePath, timestamp)

                            val enhanceRequest = DocumentEnhanceUrlRequest(
                                vipTryChecked,
                                ossParamsResult.data.data.completePreSignedUrl,
                                timestamp,
                                sign
                            )
                            when (val enhanceResult = createEnhanceDocumentTaskSuspend(enhanceRequest)) {
                                is ApiResult.Success -> {
                                    // The original is returned when resultUrl is null or when the
                                    // download yields no bitmap. The counter increases only after
                                    // an enhanced bitmap has actually loaded.
                                    enhanceResult.data.resultUrl?.let { cleanedImageUrl ->
                                        val loadedBitmap = ImageLoader.loadBitmapFromUrl(context, cleanedImageUrl)
                                        if (loadedBitmap != null) {  
                                            //更新效果增强使用次数
                                            incrementEnhanceCount()
                                            loadedBitmap
                                        } else {
                                            originalBitmap
                                        }
                                    } ?: originalBitmap
                                }
                                else -> {
                                    // 处理失败情况，返回原图
                                    originalBitmap
                                }
                            }
                        }
                        else -> {
                            // 处理上传失败情况，返回原图
                            originalBitmap
                        }
                    }
                }
                else -> {
                    // 处理获取OSS参数失败情况，返回原图
                    originalBitmap
                }
            }

        } catch (e: Exception) {
            // Catches exceptions from the upload and the task steps, such as the blocking PUT
            // failing. The error is logged and the original bitmap is returned.
            LogUtils.e("createEnhanceDocumentTaskSuspend---Exception---${e.message}")
            originalBitmap
        }

    }
    }

    /**
     * Reports through onResult or onFailure, at most one per call. Exceptions thrown by the
     * MainRepository calls are not caught here and reach the caller; performOCRAndUpload catches
     * them. It does not switch dispatcher itself.
     */
    suspend fun performOCR(
        file: File,
        onResult: (OCRResponseData) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val fileName = file.name
        // The extension has no dot, for example "scan.png" gives "png". It is sent both in the
        // presigned request and in the OCR request, while the upload body is still labeled
        // image/jpeg.
        val fileType = file.extension
        // 使用路径生成
        val filePathRoute = HttpCommonDataUtil.getNcoId()+"/android/"

        LogUtils.d("filePathRoute------" + filePathRoute + "---" +"fileName" +"---"+fileName +"---fileType---"+fileType)


        // Business type "ocrUserFile" separates these uploads from the enhance uploads, which use
        // "enhanceDocumentFile".
        when (val ossParamsResult = this@MgTextOCRClient.getOSSUploadParamsSuspend(fileType ,"ocrUserFile" ,filePathRoute)) {
            is MgTextOCRClient.ApiResult.Success -> {
                // 使用获取到的 OSS 参数进行上传逻辑
                val uploadDataResult = uploadFileToOSSSuspend(ossParamsResult.data,  file)

                when (uploadDataResult ) {
                    is MgTextOCRClient.ApiResult.Success -> {
                        // 上传完成后创建OCR任务
                        val ocrRequest = TextOCRFileUrlRequest( fileType , ossParamsResult.data.data.completePreSignedUrl,  "0",  "")
                        val createOCRTaskResult = createImageOCRTaskSuspend(ocrRequest)

                        when (createOCRTaskResult) {
                            is ApiResult.Success -> {
                                onResult(createOCRTaskResult.data)
                            }
                            is ApiResult.Error -> {
                                onFailure(createOCRTaskResult.exception)
                            }
                        }
                    }
                    is MgTextOCRClient.ApiResult.Error -> {
                        // 处理错误
                        onFailure(uploadDataResult.exception);
                    }
                }

            }
            is MgTextOCRClient.ApiResult.Error -> {
                // 处理错误
                onFailure(ossParamsResult.exception)
            }
        }



    }


    /**
     * Returns as soon as compression has been started. The OCR outcome arrives later through the
     * callbacks, from a coroutine launched in the caller's scope, so cancelling that scope also
     * cancels the OCR.
     */
    suspend fun performOCRAndUpload(
        scope: CoroutineScope,
        context: Context,
        file: File,
        onResult: (OCRResponseData) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            try {
                // A missing file fails at once, before any compression or network work.
                if (!file.exists()) {
                    onFailure(Exception("Failed to save the bitmap as a file."))
                    return@withContext
                }

                // Compression targets at most 1200 px on the longer side and about 100 KB. Only
                // the compressed file is uploaded, never the original.
                EasyImgCompress.withSinglePic(context, file.getAbsolutePath()) // 传入原始文件路径
                    .maxPx(1200) // 压缩宽高边最大像素
                    .maxSize(100) // 压缩至指定文件大小，单位：KB（千字节）
                    .enableLog(true) // 开启内部日志记录，方便开发者调试
                    .setOnCompressSinglePicListener(object : OnCompressSinglePicListener {
                        override fun onStart() {
                        }

                        override fun onError(errorMsg: String) {
                            // 压缩失败回调
                            onFailure(Exception("EasyImgCompress error = $errorMsg"))
                        }

                        // The OCR runs in scope because this callback is not a suspend function.
                        // Cancelling scope therefore also stops performOCR.
                        override fun onSuccess(compressedFile: File) {
                            // 压缩成功回调，返回已压缩好的文件
                            scope.launch(Dispatchers.IO) {
                                try {
                                // compressedImagePath is set before onResult, so the caller
                                // receives the path of the file that was actually recognized.
                                performOCR(compressedFile, { ocrResponseData ->
                                    ocrResponseData.compressedImagePath = compressedFile.absolutePath
                                    onResult(ocrResponseData)
                                }, onFailure)
                                } catch (e: Exception) {
                                    onFailure(e)  // the server did not answer
                                }
                            }
                        }
                    })
                    .start()

            } catch (e: Exception) {
                // Only catches exceptions raised while setting up or starting compression.
                // Failures inside compression arrive through onError instead.
                onFailure(e)
            }
        }
    }

    /**
     * Writes the bitmap into the cache as a JPEG first, then follows the same
     * compress-then-performOCR path as the File overload. Neither the original nor the compressed
     * file is deleted here.
     */
    suspend fun performOCRAndUpload(
        scope: CoroutineScope,
        context: Context,
        bitmap: Bitmap,
        onResult: (OCRResponseData) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            try {
                // The millisecond timestamp in the name keeps successive calls from overwriting
                // each other's file, unless two calls fall in the same millisecond.
                val originalFile = saveBitmapToCache(context, bitmap, "original_image_${System.currentTimeMillis()}.jpg")

                if (originalFile == null) {
                    // A failed cache write leaves nothing to compress, so the caller is told
                    // immediately.
                    onFailure(Exception("Failed to save the bitmap as a file."))
                    return@withContext
                }

                EasyImgCompress.withSinglePic(context, originalFile.absolutePath)
                    .maxPx(1200)
                    .maxSize(100)
                    .enableLog(true)
                    .setOnCompressSinglePicListener(object : OnCompressSinglePicListener {
                        override fun onStart() {}

                        override fun onError(errorMsg: String) {
                            onFailure(Exception("EasyImgCompress error = $errorMsg"))
                        }

                        override fun onSuccess(compressedFile: File) {
                            // Runs performOCR in the caller's scope on Dispatchers.IO. Repository
                            // exceptions are forwarded to onFailure here.
                            scope.launch(Dispatchers.IO) {
                                try {
                                performOCR(compressedFile, { ocrResponseData ->
                                    ocrResponseData.compressedImagePath = compressedFile.absolutePath
                                    onResult(ocrResponseData)
                                }, onFailure)
                                } catch (e: Exception) {
                                    onFailure(e)  // the server did not answer
                                }
                            }
                        }
                    })
                    .start()

            } catch (e: Exception) {
                // Catches setup errors thrown synchronously by the compression builder.
                // Compression errors go through onError.
                onFailure(e)
            }
        }
    }

}
