/*
 * Wraps one average value as a Double, defaulting to 0.0 when omitted.
 */
package com.dranemex.module.scanocr.bean

data class OCRProbability(
    val average: Double = 0.0,
)
