package com.dranemex.module.scanocr.bean

/**
 * Requests enhancement of the file at fileUrl; every field must be supplied, none nullable.
 */
data class DocumentEnhanceUrlRequest(
    val enhanceType: Int, // 增强类型
    val fileUrl: String, // 文件资源路径
    val timeStamp: Long, // 时间戳
    val comparisonStr: String // 比较字符串
)
