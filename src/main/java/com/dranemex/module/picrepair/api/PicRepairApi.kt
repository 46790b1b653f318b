/*
 * Declares the Retrofit endpoints for image repair: single-image processing and progress polling
 * on the base URL's host, repair-task creation, acceleration, paging and lookup on a fixed service
 * host, presigned upload URLs, a multipart image upload and a streaming download. Every method is
 * a suspend function returning Response, so an HTTP error status comes back as a Response whose
 * isSuccessful is false rather than as an exception, and callers must check it and a possibly null
 * body themselves.
 */
package com.dranemex.module.picrepair.api

import com.dranemex.module.picrepair.bean.AccelerateRequest
import com.dranemex.module.picrepair.bean.AccelerateResponse
import com.dranemex.module.picrepair.bean.ExtraSingleImageRequest
import com.dranemex.module.picrepair.bean.ExtraSingleImageResponse
import com.dranemex.module.picrepair.bean.FindRepairTaskRequest
import com.dranemex.module.picrepair.bean.FindRepairTaskResponse
import com.dranemex.module.picrepair.bean.FindSingleRepairTaskResponse
import com.dranemex.module.picrepair.bean.ImageUploadResponse
import com.dranemex.module.picrepair.bean.NewRepairTaskRequest
import com.dranemex.module.picrepair.bean.ProgressResponse
import com.dranemex.module.picrepair.bean.RepairTaskResponse
import com.dranemex.module.picrepair.bean.UploadImageAliyunData
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths beginning with "/" replace any path in the base URL, "upload/image" is appended to the
 * base URL's path, and the full https URLs ignore the base URL entirely.
 */
interface PicRepairApi {

    /**
     * 修复图片
     */
    @POST("/sdapi/v1/extra-single-image")
    suspend fun extraSingleImage(@Body body: ExtraSingleImageRequest): Response<ExtraSingleImageResponse>

    /**
     * 查询当前进度
     */
    @GET("/sdapi/v1/progress")
    suspend fun getProgress(@Query("skip_current_image") skip_current_image: Boolean): Response<ProgressResponse>

    /**
     * 创建一个新的修复任务
     */
    @POST("https://service-host.example/api/app-service/repairTaskRecord/app/consumeRepairTask")
    suspend fun consumeRepairTask(@Body body: NewRepairTaskRequest): Response<RepairTaskResponse>

    //任务加速
    @POST("https://service-host.example/api/app-service/repairTaskRecord/app/repairTaskAccelerate")
    suspend fun accelerateRepairTask(@Body body: AccelerateRequest): Response<AccelerateResponse>

    /**
     * 分页查询修复任务历史记录
     */
    @POST("https://service-host.example/api/app-service/repairTaskRecord/app/findRepairTaskPage")
    suspend fun findRepairTaskPage(@Body body: FindRepairTaskRequest): Response<FindRepairTaskResponse>

    /**
     * 根据Id查询任务详情
     */
    @GET("https://service-host.example/api/app-service/repairTaskRecord/app/findRepairTaskById")
    suspend fun findRepairTaskById(@Query("taskId") taskId: Long): Response<FindSingleRepairTaskResponse>

    /**
     * 请求上传照片地址
     */
    @GET("https://service-host.example/api/app-service/repairTaskRecord/photoPreSignedUrl")
    suspend fun getPhotoPreSignedUrl(
        @Query("basePath") basePath: String,  // 上传地址前缀
        @Query("fileName") fileName: String   // 文件名
    ): Response<UploadImageAliyunData>

    /**
     * 上传图片
     */
    @Multipart
    @POST("upload/image")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part
    ): Response<ImageUploadResponse>


    @Streaming
    @GET
    suspend fun downloadStream(@Url fileUrl: String): Response<ResponseBody>

}
