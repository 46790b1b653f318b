/*
 * Renders a bitmap onto a single PDF page, saves it as "<fileName>.pdf" in the private "mgscan"
 * folder, and reports a FileProvider URI or the error through the export callback. Both outcomes
 * are switched to the main dispatcher and routed through the notify helpers.
 */
package com.dranemex.module.scanocr.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import androidx.core.content.FileProvider
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal suspend fun convertBitmapToPdfCallback(bitmap: Bitmap, context: Context, fileName: String, callback: ImageExport.ExportCallback) {
    try {
        val document = PdfDocument()
        // The page matches the bitmap size at one pixel per PDF point, so a 1240 by 1754 bitmap
        // gives a 1240 by 1754 point page; the 1 is the page number.
        val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(
            bitmap.width,
            bitmap.height, 1
        ).create()
        val page = document.startPage(pageInfo)
        val canvas: Canvas = page.canvas
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        document.finishPage(page)

        val folder = File(context.filesDir, "mgscan")
        if (!folder.exists()) {
            folder.mkdirs()
        }

        val file = File(folder, "$fileName.pdf")

        try {
            FileOutputStream(file).use { fileOutputStream ->
                document.writeTo(fileOutputStream)
            }
        } finally {
            // The finally block closes the document even when opening or writing the file throws.
            document.close()
        }
        LogUtils.d("convertBitmapToPdf-file.exists()----" + file.exists() + "---" + file.path)
        if (!file.exists()) throw IOException("File does not exist")

        val uri = FileProvider.getUriForFile(
            context,
            "com.dorlavia.filescan.scan.fileprovider",
            file
        )
        withContext(Dispatchers.Main) {
            notifyPdfSuccess(callback, uri)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            notifyPdfFailure(callback, e)
        }
    }
}
