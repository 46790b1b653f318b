package com.dranemex.module.scanocr.bean

import java.io.Serializable

/** Recognised text, one entry a line; compressedImagePath is the picture that was read. */
data class OCRResponseData(
    val words_result: List<OCRWordResult> = emptyList(),
    var compressedImagePath: String? = null
) : Serializable

data class OCRWordResult(val words: String = "") : Serializable
