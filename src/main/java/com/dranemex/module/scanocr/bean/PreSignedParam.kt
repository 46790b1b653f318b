package com.dranemex.module.scanocr.bean

/** The header values an upload to the pre-signed URL carries. */
data class PreSignedParam(
    private val OSSAccessKeyId: String,
    val signature: String,
    val expires: String
) {
    fun getOSSAccessKeyId(): String = OSSAccessKeyId
}
