/*
 * Passes the exported file's URI to the callback; callers must be on the main thread.
 */
package com.dranemex.module.scanocr.util

import android.net.Uri
import androidx.annotation.MainThread

@MainThread
internal fun notifyPdfSuccess(callback: ImageExport.ExportCallback, uri: Uri) {
    callback.onSuccess(uri)
}
