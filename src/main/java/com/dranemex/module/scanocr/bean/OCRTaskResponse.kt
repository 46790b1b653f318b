package com.dranemex.module.scanocr.bean

/** The answer of ocrIdentifyResult. */
data class OCRTaskResponse(
    val code: Int,
    val data: OCRResponseData,
    val msg: String
)
