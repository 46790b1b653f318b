/*
 * Saves a bitmap as a full-quality JPEG named "<fileName>.jpg" in the private "mgscan" folder and
 * returns a FileProvider content URI. Any failure is thrown from the suspending call.
 */
package com.dranemex.module.scanocr.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Throws(IOException::class)
internal suspend fun convertBitmapToImageUri(context: Context,fileName: String, bitmap: Bitmap): Uri =
    suspendCancellableCoroutine { continuation ->
        try {
            val folder = File(context.filesDir, "mgscan")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val file = File(folder, "$fileName.jpg")
            // A false result from compress is turned into an IOException; use still closes the
            // stream, and the catch below resumes the caller with the exception.
            FileOutputStream(file).use { fileOutputStream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                    throw IOException("Failed to save bitmap to $fileName")
                }
            }
            // Resumes once on success, and only after the stream is closed.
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
