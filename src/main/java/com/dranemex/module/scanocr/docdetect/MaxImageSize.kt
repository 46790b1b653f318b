/*
 * Exposes one fixed OpenCV Size, 2048 wide by 4096 high, as defaultSize.
 */
package com.dranemex.module.scanocr.docdetect

import org.opencv.core.Size

object MaxImageSize {
    val defaultSize = Size(2048.0, 4096.0)
}
