/*
 * Enhance result holding a result URL and compressed image path, both defaulting to null.
 */
package com.dranemex.module.scanocr.bean

import java.io.Serializable

data class EnhanceResponseData(
    var resultUrl: String? = null,
    var compressedImagePath: String? = null
) : Serializable
