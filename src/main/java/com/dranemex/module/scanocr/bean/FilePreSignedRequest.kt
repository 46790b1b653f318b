/*
 * Three non-null strings sent to request a file's pre-signed URLs.
 */
package com.dranemex.module.scanocr.bean

data class FilePreSignedRequest(
    val fileType: String,
    val basePath: String,
    val filePathRoute: String
)
