/*
 * Pairs a PDF's name, byte size, modification time and path with display strings that are
 * recomputed on every read.
 */
package com.dranemex.module.scanocr.bean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A PDF in shared storage, as the import list shows it. */
data class PdfDocument(val name: String, val size: Long, val lastModified: Long, val path: String) {
    val formattedDate: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(lastModified))

    val formattedSize: String
        get() = when {
            size < 1024 -> "$size B"
            // Units are 1024-based, so 1536 bytes is not under 1024 but is under 1048576, and 1536
            // / 1024.0 gives "1.5 KB".
            size < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024.0)
            else -> String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024))
        }
}
