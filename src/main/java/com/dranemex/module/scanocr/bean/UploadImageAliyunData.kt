package com.dranemex.module.scanocr.bean

/** The answer of filePreSignedUrl: where and how to upload one file. */
data class UploadImageAliyunData(
    val code: Int,
    val data: FilePreSignedResponse,
    val msg: String
)
