/*
 * Holds a list of OpenCV corner points together with an OpenCV Size, and prints both through a
 * shorter label.
 */
package com.dranemex.module.scanocr.docdetect.processor

import org.opencv.core.Point
import org.opencv.core.Size

data class PaperCorners(val corners: List<Point>, val size: Size) {
    override fun toString(): String = "Corners(corners=$corners, size=$size)"
}
