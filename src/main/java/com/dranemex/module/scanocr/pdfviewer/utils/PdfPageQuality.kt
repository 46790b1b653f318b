package com.dranemex.module.scanocr.pdfviewer.utils

/** The width in pixels that pages are drawn at. */
enum class PdfPageQuality(val value: Int) {
    QUALITY_160(160),
    QUALITY_320(320),
    QUALITY_480(480),
    QUALITY_720(720),
    QUALITY_1080(1080),
    QUALITY_1440(1440)
}
