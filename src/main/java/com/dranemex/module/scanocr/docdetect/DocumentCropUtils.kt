/*
 * Converts between Android Bitmaps and OpenCV Mats and checks four-corner frames. CropImageView
 * calls the companion's conversions and its isValid check. The nested BitmapMatConverter holds the
 * Bitmap-to-Mat step and the point conversion. Its remaining members forward back to the
 * companion's isValid and pointsToString.
 */
package com.dranemex.module.scanocr.docdetect

import android.graphics.Bitmap
import android.graphics.Point
import org.opencv.android.Utils
import org.opencv.core.Mat

/** Bitmap to OpenCV Mat (RGBA, CV_8UC4) and back, and checks of a document's four corners. */
class DocumentCropUtils {
    companion object {
        /**
         * Resolves to the nested BitmapMatConverter below, which fills a new Mat through OpenCV's
         * Utils.bitmapToMat.
         */
        fun bitmapToMat(bitmap: Bitmap): Mat = BitmapMatConverter.bitmapToMat(bitmap)

        /**
         * The Bitmap is sized to the Mat's columns and rows so Utils.matToBitmap can copy into it.
         */
        fun matToBitmap(mat: Mat): Bitmap =
            Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888).also { Utils.matToBitmap(mat, it) }

        fun checkPoints(points: Array<Point>): Boolean = isValid(points)

        /**
         * Joins the points as "(x, y)" pairs separated by ", ", for example "(0, 0), (10, 0)".
         */
        fun pointsToString(points: Array<Point>): String = points.joinToString { "(${it.x}, ${it.y})" }

        /** Four corners in order (clockwise or counter-clockwise) that enclose a convex, non-empty shape. */
        fun isValid(points: Array<Point>): Boolean {
            if (points.size != 4) return false
            // Takes the cross product of each edge with the next, in Long so large Int coordinates
            // do not overflow. For the square (0,0),(10,0),(10,10),(0,10), every turn is 10*10 -
            // 0*0 = 100.
            val turns = (0 until 4).map {
                val a = points[it]; val b = points[(it + 1) % 4]; val c = points[(it + 2) % 4]
                (b.x - a.x).toLong() * (c.y - b.y) - (b.y - a.y).toLong() * (c.x - b.x)
            }
            // One sign for all four turns means a convex frame in either winding. A zero turn
            // (three corners in a line or a repeated corner) fails. Mixed signs fail too, as in
            // the crossed frame (0,0),(10,10),(10,0),(0,10).
            return turns.all { it > 0 } || turns.all { it < 0 }
        }
    }

    object BitmapMatConverter {
        @JvmStatic
        fun bitmapToMat(bitmap: Bitmap): Mat = Mat().also { Utils.bitmapToMat(bitmap, it) }

        @JvmStatic
        fun toMat(bitmap: Bitmap): Mat = bitmapToMat(bitmap)

        /**
         * Widens the Android integer point into OpenCV's double point.
         */
        @JvmStatic
        fun toOpenCvPoint(point: Point) = org.opencv.core.Point(point.x.toDouble(), point.y.toDouble())

        @JvmStatic
        fun pointsToString(points: Array<Point>): String = DocumentCropUtils.pointsToString(points)

        @JvmStatic
        fun isValidPoints(points: Array<Point>): Boolean = isValid(points)

        @JvmStatic
        fun isValidCropPoints(points: Array<Point>): Boolean = isValid(points)
    }
}
