package com.dranemex.module.scanocr.bean

/**
 * 文件预签名响应数据类
 */
data class FilePreSignedResponse(
    val photoUrl: String,           // 必填
    val preSignedParam: PreSignedParam,
    val preSignedUrl: String,       // 必填
    val completePreSignedUrl: String, // 必填
    val fileUrl: String             // 必填
)
