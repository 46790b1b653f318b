/*
 * Every loader turns its source into an InputStream and passes it to loadStream, which copies it
 * on the IO dispatcher into a new temp file in the cache directory and closes the stream.
 */
package com.dranemex.module.scanocr.pdfviewer.decoder

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Copies a PDF from a content Uri, a raw resource, a stream or a URL into a cache file. */
object FileLoader {
    /**
     * A null stream from the resolver becomes a FileNotFoundException that names the Uri.
     */
    suspend fun loadUri(context: Context, uri: Uri): File =
        loadStream(context, context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString()))

    suspend fun loadResource(context: Context, resId: Int): File =
        loadStream(context, context.resources.openRawResource(resId))

    suspend fun loadUrl(context: Context, url: String): File =
        withContext(Dispatchers.IO) { loadStream(context, URL(url).openStream()) }

    suspend fun loadStream(context: Context, input: InputStream): File = withContext(Dispatchers.IO) {
        // createTempFile adds a random part to the name, so each call makes a new file.
        File.createTempFile("pdfviewer", ".pdf", context.cacheDir).also { file ->
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        }
    }
}
