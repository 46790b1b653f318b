/*
 * Implements RepairApi by forwarding each call to a Retrofit service object for the same
 * interface. The service comes from the app component's repository manager. Every call switches to
 * Dispatchers.IO and looks the service up again. The Response is returned unchanged, so callers
 * check the status and body themselves. If the app component cannot be obtained, an
 * IllegalStateException is thrown.
 */
package com.dranemex.module.scanocr.api

import com.dranemex.module.scanocr.bean.DocumentEnhanceUrlRequest
import com.dranemex.module.scanocr.bean.EnhanceTaskResponse
import com.dranemex.module.scanocr.bean.FilePreSignedRequest
import com.dranemex.module.scanocr.bean.OCRTaskResponse
import com.dranemex.module.scanocr.bean.TextOCRFileUrlRequest
import com.dranemex.module.scanocr.bean.UploadImageAliyunData
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication
import com.jess.arms.utils.ArmsUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

object MainRepository : RepairApi {
    /**
     * The reified T lets callers write getService<RepairApi>() while the class object is passed on
     * to createService.
     */
    private suspend inline fun <reified T : Any> getService(): T {
        return createService(T::class.java)
    }

    private suspend fun <T> createService(clazz: Class<T>): T {
        // The component is resolved from CommonApplication's context; a null result becomes an
        // IllegalStateException.
        val appComponent = ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext())
            ?: throw IllegalStateException("AppComponent should never be null")
        return appComponent.repositoryManager().obtainRetrofitService(clazz)
    }

    override suspend fun performOCRTask(request: TextOCRFileUrlRequest): Response<OCRTaskResponse> {
        return withContext(Dispatchers.IO) {
            // The returned service is a separate Retrofit implementation, not this object, so the
            // call below does not recurse.
            val api = getService<RepairApi>()
            api.performOCRTask(request)
        }
    }

    override suspend fun getOSSUploadParams(request: FilePreSignedRequest): Response<UploadImageAliyunData> {
        return withContext(Dispatchers.IO) {
            val api = getService<RepairApi>()
            api.getOSSUploadParams(request)
        }
    }

    override suspend fun performEnhanceDocumentTask(request: DocumentEnhanceUrlRequest): Response<EnhanceTaskResponse> {
        return withContext(Dispatchers.IO) {
            val api = getService<RepairApi>()
            api.performEnhanceDocumentTask(request)
        }
    }


}
