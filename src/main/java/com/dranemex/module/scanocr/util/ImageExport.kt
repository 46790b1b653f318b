package com.dranemex.module.scanocr.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.dranemex.module.scanocr.pdfviewer.renderer.PdfPageRenderer
import com.dranemex.module.scanocr.pdfviewer.utils.PdfPageQuality
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.util.Units
import org.apache.poi.xwpf.usermodel.Document
import org.apache.poi.xwpf.usermodel.XWPFDocument

/**
 * Writes documents as Word, PDF or JPEG files under filesDir/mgscan (off the main thread) and
 * shares them; each file is handed out as a content Uri of the app's FileProvider.
 */
object ImageExport {
    interface ExportCallback {
        fun onSuccess(uri: Uri)
        fun onFailure(exception: Exception)
    }

    private const val AUTHORITY = "com.dorlavia.filescan.scan.fileprovider"
    /** The text width of a Word page (Letter, 1 inch margins): 6.5 in. */
    private const val WORD_TEXT_WIDTH_PT = 468.0

    suspend fun convertBitmapToDocx(context: Context, bitmap: Bitmap, name: String): Uri =
        withContext(Dispatchers.IO) { convertBitmapToDocxUri(bitmap, context, name) }

    suspend fun convertBitmapToImage(context: Context, bitmap: Bitmap, name: String): Uri =
        withContext(Dispatchers.IO) { convertBitmapToImageUri(context, name, bitmap) }

    /** One page of the bitmap's size in points (pdfbox-android: PdfDocument has no natives under Robolectric). */
    suspend fun convertBitmapToPdf(context: Context, bitmap: Bitmap, name: String): Uri = withContext(Dispatchers.IO) {
        val file = File(folder(context), "$name.pdf")
        PDDocument().use { pdf ->
            val page = PDPage(PDRectangle(bitmap.width.toFloat(), bitmap.height.toFloat()))
            pdf.addPage(page)
            PDPageContentStream(pdf, page).use { it.drawImage(JPEGFactory.createFromImage(pdf, bitmap), 0f, 0f) }
            pdf.save(file)
        }
        FileProvider.getUriForFile(context, AUTHORITY, file)
    }

    /** Each page of the PDF as a picture across the Word page's text width. */
    suspend fun convertPdfToWord(context: Context, pdfPath: String, name: String): Uri = withContext(Dispatchers.IO) {
        val file = File(folder(context), "$name.docx")
        PdfPageRenderer(File(pdfPath), PdfPageQuality.QUALITY_1080, Dispatchers.IO).use { pdf ->
            XWPFDocument().use { word ->
                for (index in 0 until pdf.pageCount) {
                    val page = pdf.renderPage(index)
                    val jpeg = ByteArrayOutputStream().also { page.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    word.createParagraph().createRun().addPicture(ByteArrayInputStream(jpeg.toByteArray()),
                        Document.PICTURE_TYPE_JPEG, "page${index + 1}.jpg", Units.toEMU(WORD_TEXT_WIDTH_PT),
                        Units.toEMU(WORD_TEXT_WIDTH_PT * page.height / page.width))
                }
                FileOutputStream(file).use { word.write(it) }
            }
        }
        FileProvider.getUriForFile(context, AUTHORITY, file)
    }

    /** All pages of the PDF one below the other in one JPEG. */
    suspend fun convertPdfToImages(context: Context, pdfPath: String, name: String): Uri = withContext(Dispatchers.IO) {
        val pages = PdfPageRenderer(File(pdfPath), PdfPageQuality.QUALITY_1080, Dispatchers.IO).use { pdf ->
            (0 until pdf.pageCount).map { pdf.renderPage(it) }
        }
        val image = Bitmap.createBitmap(pages.maxOf { it.width }, pages.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        var top = 0f
        for (page in pages) {
            canvas.drawBitmap(page, 0f, top, null)
            top += page.height
        }
        convertBitmapToImageUri(context, name, image)
    }

    /** The bitmap as a JPEG at filesDir/subDir/fileName; its absolute path, or null when it cannot be written. */
    fun saveBitmapToFile(bitmap: Bitmap, context: Context, subDir: String, fileName: String): String? = try {
        val file = File(File(context.filesDir, subDir).apply { mkdirs() }, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        file.absolutePath
    } catch (e: IOException) {
        null
    }

    fun shareFile(activity: Activity, uri: Uri, format: String) =
        share(activity, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri), format)

    fun shareFiles(activity: Activity, uris: ArrayList<Uri>, format: String) =
        share(activity, Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris), format)

    /** The system share sheet for files of the format "pdf", "word" or "image". */
    private fun share(activity: Activity, intent: Intent, format: String) {
        intent.type = when (format) {
            "pdf" -> "application/pdf"
            "word" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            else -> "image/jpeg"
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** The bitmap as a JPEG named name in the gallery's Pictures folder. */
    fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, name: String, callback: ExportCallback) {
        try {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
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
        val file = File(folder(context), "$name.docx")
        XWPFDocument().use { document ->
            text.split("\n").forEach { document.createParagraph().createRun().setText(it) }
            FileOutputStream(file).use { document.write(it) }
        }
        return FileProvider.getUriForFile(context, AUTHORITY, file)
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
        val file = File(folder(context), "$name.pdf")
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        return FileProvider.getUriForFile(context, AUTHORITY, file)
    }

    private fun folder(context: Context) = File(context.filesDir, "mgscan").apply { mkdirs() }
}
