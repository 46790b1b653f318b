package com.dranemex.module.scanocr.bean

/**
 * 接口返回数据模型
 * 对应 JSON:
 * {
 *   "code": 0,
 *   "data": {
 *     "resultUrl": "",
 *     "compressedImagePath": ""
 *   },
 *   "msg": ""
 * }
 */
data class EnhanceTaskResponse(
    val code: Int,
    val data: EnhanceResponseData,
    val msg: String
)
