/*
 * Declares three POST endpoints, each sending one request object as the HTTP body: OCR
 * recognition, document crop-and-enhance, and pre-signed file upload parameters. Each @POST holds
 * a full URL, which Retrofit uses in place of the base URL. Returning Response<T> exposes the
 * status code and error body instead of throwing on non-2xx replies.
 */
package com.dranemex.module.scanocr.api

import com.dranemex.module.scanocr.bean.DocumentEnhanceUrlRequest
import com.dranemex.module.scanocr.bean.EnhanceTaskResponse
import com.dranemex.module.scanocr.bean.FilePreSignedRequest
import com.dranemex.module.scanocr.bean.OCRTaskResponse
import com.dranemex.module.scanocr.bean.TextOCRFileUrlRequest
import com.dranemex.module.scanocr.bean.UploadImageAliyunData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RepairApi {

    /**
     * Takes a request typed TextOCRFileUrlRequest and returns OCRTaskResponse.
     */
    @POST("https://service.example/api/repair-app/repairTaskRecord/ocrIdentifyResult")
    suspend fun performOCRTask(
        @Body request: TextOCRFileUrlRequest
    ): Response<OCRTaskResponse>

    /**
     * Takes a DocumentEnhanceUrlRequest and returns EnhanceTaskResponse.
     */
    @POST("https://service.example/api/repair-app/repairTaskRecord/docCropEnhanceResult")
    suspend fun performEnhanceDocumentTask(
        @Body request: DocumentEnhanceUrlRequest
    ): Response<EnhanceTaskResponse>

    /**
     * Returns UploadImageAliyunData for a FilePreSignedRequest.
     */
    @POST("https://service.example/api/repair-app/repairTaskRecord/filePreSignedUrl")
    suspend fun getOSSUploadParams(
        @Body request: FilePreSignedRequest
    ): Response<UploadImageAliyunData>



}
