/*
 * Callback contract that delivers either a parsed OCR response or the exception that ended the
 * request.
 */
package com.dranemex.module.scanocr.docdetect.filter.model

import com.dranemex.module.scanocr.bean.OCRResponseData

// 定义结果回调接口
interface OcrResultCallback {
    fun onSuccess(response: OCRResponseData)
    fun onError(e: Exception)
}
