package com.dranemex.module.scanocr.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.camera.core.ImageProxy

object BitmapUtils {
    /**
     * A see-through overlay of the frame's size with the document outlined in green. Corners come in the
     * detector's order (top-left, top-right, bottom-left, bottom-right as x,y pairs); fewer than 8 values
     * draw nothing.
     */
    fun drawQuadrilateral(frame: Bitmap, corners: FloatArray): Bitmap {
        val overlay = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        if (corners.size < 8) return overlay
        val path = Path().apply {
            moveTo(corners[0], corners[1])
            lineTo(corners[2], corners[3])
            lineTo(corners[6], corners[7])
            lineTo(corners[4], corners[5])
            close()
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = maxOf(4f, frame.width / 100f)
        }
        Canvas(overlay).drawPath(path, paint)
        return overlay
    }

    fun getBitmapFromImageView(view: ImageView): Bitmap? = (view.drawable as? BitmapDrawable)?.bitmap

    /** The camera image as an upright Bitmap (its rotation applied). */
    fun toBitmap(image: ImageProxy): Bitmap {
        val bitmap = image.toBitmap()
        val degrees = image.imageInfo.rotationDegrees
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
