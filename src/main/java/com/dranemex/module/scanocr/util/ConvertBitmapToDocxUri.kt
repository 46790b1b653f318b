/*
 * Suspending variant of the docx export that returns the content URI instead of calling back. It
 * encodes the bitmap as full-quality JPEG and places it in one paragraph run. It then writes
 * "<fileName>.docx" into the private "mgscan" folder and hands back a FileProvider URI.
 */
package com.dranemex.module.scanocr.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import org.apache.poi.util.Units
import org.apache.poi.xwpf.usermodel.Document
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Throws(IOException::class)
internal suspend fun convertBitmapToDocxUri(bitmap: Bitmap, context: Context, fileName: String): Uri =
    suspendCancellableCoroutine { continuation ->
        try {
            val document = XWPFDocument()
            val paragraph = document.createParagraph()
            val run = paragraph.createRun()

            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()

            val inputStream = ByteArrayInputStream(byteArray)
            run.addPicture(inputStream, Document.PICTURE_TYPE_JPEG, "image.jpg", Units.toEMU(bitmap.width.toDouble()), Units.toEMU(bitmap.height.toDouble()))

            val folder = File(context.filesDir, "mgscan")
            // If mkdirs fails, the FileOutputStream below throws, and the error is passed on
            // through the catch.
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val file = File(folder, "$fileName.docx")

            FileOutputStream(file).use { fileOutputStream ->
                document.write(fileOutputStream)
            }
            document.close()
            if (!file.exists()) {
                throw IOException("File does not exist")
            }
            // getUriForFile throws IllegalArgumentException when the folder is not covered by the
            // provider's path configuration, and that error also reaches the catch.
            continuation.resume(
                FileProvider.getUriForFile(
                    context,
                    "com.dorlavia.filescan.scan.fileprovider",
                    file
                )
            )
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
