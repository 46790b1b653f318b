/*
 * Runs a bundled TensorFlow Lite model on a bitmap to find four corner points and returns them in
 * the bitmap's own pixel coordinates. detect scales the bitmap to 126×224, normalizes it, loads
 * the model from assets, runs it into a float buffer, then rescales eight output floats by the
 * bitmap's width and height.
 */
package com.dranemex.module.scanocr.docdetect

import android.content.res.AssetManager
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import java.io.IOException
import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

class TicketScanner(private val assetManager: AssetManager) {
    fun detect(activity: AppCompatActivity, bitmap: Bitmap): FloatArray {

        // Resizes to 224 rows by 126 columns, then divides each pixel by 255 into the 0–1 range.
        val imageProcessor = ImageProcessor.Builder()
            .add(ResizeOp(IMAGE_H, IMAGE_W, ResizeOp.ResizeMethod.BILINEAR))
            .add(NormalizeOp(0f, 255f))
            .build()

        val tImage = TensorImage(DataType.FLOAT32)
        tImage.load(Bitmap.createScaledBitmap(bitmap, IMAGE_W, IMAGE_H, true))

        LogUtils.e("processTensor", "${tImage.width}")
        LogUtils.e("processTensor", "${tImage.height}")

        val processedImage = imageProcessor.process(tImage)

        // Holds 224×126 floats; only the first eight are read below as corner coordinates.
        val outputTensor = TensorBuffer.createFixedSize(intArrayOf(IMAGE_H, IMAGE_W), DataType.FLOAT32)


        try {
            val model = FileUtil.loadMappedFile(activity, "models/ticket_scan_v2.tflite")

            // Running the model
            val interpreter = Interpreter(model)
            interpreter.run(processedImage.buffer, outputTensor.buffer)


            // The model output is relative to the W = 126, H = 224 input, so scale it back to the bitmap's size

            val corners = FloatArray(8)

            (0..28 step 4).forEachIndexed { index, it ->
                val value = outputTensor.buffer.getFloat(it)

                // Offsets 0, 4, …, 28 are byte positions, so they read the first eight floats;
                // even positions are x and odd ones y, e.g. x 63 on a 1260-wide bitmap becomes
                // 630.
                corners[index] = if (index % 2 == 0) {
                    bitmap.width * value / IMAGE_W
                } else {
                    bitmap.height * value / IMAGE_H
                }

                LogUtils.e("buffer $index", value.toString())
                LogUtils.e("computed buffer $index", corners[index].toString())
            }

            // Close interpreter
            interpreter.close()

            return corners


        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.e("processTensor", "Error reading model--$e")
        }

        // Reached only when loading the model throws IOException, so callers get an empty array
        // instead of eight coordinates.
        return FloatArray(0)
    }

    companion object {
        const val IMAGE_W = 126
        const val IMAGE_H = 224
    }
}
