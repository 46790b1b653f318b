package com.dranemex.module.scanocr.bean

/** Asks for text recognition of the uploaded file at fileUrl. */
data class TextOCRFileUrlRequest(
    val fileType: String,
    val fileUrl: String,
    val ocrType: String,
    val comparisonStr: String
)
