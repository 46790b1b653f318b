package com.dranemex.module.scanocr.bean

// 通用API返回格式
data class ApiResponse<T>(
    val data: T,
    val code: Int,
    val message: String,
    val msg: String
)
