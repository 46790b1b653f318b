package com.dranemex.module.scanocr.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Writes scan results as picture, Word and PDF files and shares them. */
object ImageExport {
    interface ExportCallback {
        fun onSuccess(uri: Uri)
        fun onFailure(exception: Exception)
    }

    /** The bitmap as a JPEG at filesDir/dir/name; its path, or null when it cannot be written. */
    fun saveBitmapToFile(bitmap: Bitmap, context: Context, dir: String, name: String): String? = try {
        val file = File(File(context.filesDir, dir).apply { mkdirs() }, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file.absolutePath
    } catch (e: IOException) {
        null
    }

    /** The bitmap as a JPEG named name in the gallery's Pictures folder. */
    fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, name: String, callback: ExportCallback) {
        try {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= 29) put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("the gallery did not take $name")
            context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            callback.onSuccess(uri)
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /** The bitmap as a one-picture .docx in filesDir/mgscan; the callback hears on the main thread. */
    fun convertBitmapToDocxWithCallback(activity: Activity, bitmap: Bitmap, name: String, callback: ExportCallback) {
        CoroutineScope(Dispatchers.IO).launch { convertBitmapToDocxCallback(callback, bitmap, activity.applicationContext, name) }
    }

    /** The bitmap as a one-page .pdf in filesDir/mgscan; the callback hears on the main thread. */
    fun convertBitmapToPdfWithCallback(activity: Activity, bitmap: Bitmap, name: String, callback: ExportCallback) {
        CoroutineScope(Dispatchers.IO).launch { convertBitmapToPdfCallback(bitmap, activity.applicationContext, name, callback) }
    }

    /** The text as a .docx (a paragraph a line) in filesDir/mgscan; its content Uri. */
    fun convertTextToWord(context: Context, text: String, name: String): Uri {
        val file = File(File(context.filesDir, "mgscan").apply { mkdirs() }, "$name.docx")
        XWPFDocument().use { document ->
            text.split("\n").forEach { document.createParagraph().createRun().setText(it) }
            FileOutputStream(file).use { document.write(it) }
        }
        return FileProvider.getUriForFile(context, "com.dorlavia.filescan.scan.fileprovider", file)
    }

    /** The text as A4 .pdf pages (lines wrapped to the page width) in filesDir/mgscan; its content Uri. */
    fun convertTextToPdf(context: Context, text: String, name: String): Uri {
        val paint = Paint().apply { textSize = 14f; isAntiAlias = true }
        val lines = text.split("\n").flatMap { line ->
            val parts = mutableListOf<String>()
            var rest = line
            do {
                val n = maxOf(1, paint.breakText(rest, true, 515f, null))
                parts += rest.take(n)
                rest = rest.drop(n)
            } while (rest.isNotEmpty())
            parts
        }
        val document = PdfDocument()
        lines.chunked(40).forEachIndexed { index, pageLines ->
            val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, index + 1).create())
            pageLines.forEachIndexed { i, line -> page.canvas.drawText(line, 40f, 60f + i * 18f, paint) }
            document.finishPage(page)
        }
        val file = File(File(context.filesDir, "mgscan").apply { mkdirs() }, "$name.pdf")
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        return FileProvider.getUriForFile(context, "com.dorlavia.filescan.scan.fileprovider", file)
    }

    /** Offers the file to other apps; type is "word", "pdf" or (otherwise) an image. */
    fun shareFile(activity: Activity, uri: Uri, type: String) {
        val mime = when (type) {
            "word" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "pdf" -> "application/pdf"
            else -> "image/jpeg"
        }
        val send = Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
