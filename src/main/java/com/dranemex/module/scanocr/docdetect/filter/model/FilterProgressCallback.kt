/*
 * Callback contract for reporting a filter operation's numeric progress and its final string
 * result.
 */
package com.dranemex.module.scanocr.docdetect.filter.model

interface FilterProgressCallback {
    fun onProgress(progress: Long)  // 进度更新
    fun onComplete(result: String)             // 完成回调
}
