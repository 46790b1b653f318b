/*
 * Builds a one-image Word document from a bitmap, saves it as a .docx file in the app's private
 * "mgscan" folder, and reports either a content URI or an error through the export callback. The
 * bitmap is JPEG-encoded in memory and embedded in a single run. The document is then written to
 * disk and shared through FileProvider. Success and caught failures are delivered on the main
 * dispatcher.
 */
package com.dranemex.module.scanocr.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.FileProvider
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.util.Units
import org.apache.poi.xwpf.usermodel.Document
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal suspend fun convertBitmapToDocxCallback(callback: ImageExport.ExportCallback, bitmap: Bitmap,context:Context,fileName: String) {
    try {
        // Devices below API 26 are turned away before any work, and the failure is sent straight
        // from the calling context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callback.onFailure(Exception("Export feature is not supported on Android versions lower than 26"))
            return
        }
        val document = XWPFDocument()
        val paragraph = document.createParagraph()
        val run = paragraph.createRun()
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()

        val inputStream = ByteArrayInputStream(byteArray)
        // The picture size treats pixels as points, at 12,700 EMU per point: a 1000 by 500 bitmap
        // becomes 12,700,000 by 6,350,000 EMU.
        run.addPicture(inputStream, Document.PICTURE_TYPE_JPEG, "image.jpg", Units.toEMU(bitmap.width.toDouble()), Units.toEMU(bitmap.height.toDouble()))

        val folder = File(context.filesDir, "mgscan")
        if (!folder.exists()) {
            folder.mkdirs()
        }

        val file = File(folder, "$fileName.docx")
        LogUtils.d("docx---file----" + file.exists() + "---" + file.name)

        // An existing file with the same name is overwritten, and use closes the stream even if
        // writing fails.
        FileOutputStream(file).use { fileOutputStream ->
            document.write(fileOutputStream)
        }
        document.close()
        if (!file.exists()) throw IOException("File does not exist")
        val uri = FileProvider.getUriForFile(
            context,
            "com.dorlavia.filescan.scan.fileprovider",
            file
        )
        withContext(Dispatchers.Main) {
            callback.onSuccess(uri)
        }
    } catch (e: Exception) {
        LogUtils.d("docx---file--Exception--" + e.message)
        withContext(Dispatchers.Main) {
            callback.onFailure(e)
        }
    }
}
