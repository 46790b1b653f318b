/*
 * Passes an export failure to the callback; callers must be on the main thread.
 */
package com.dranemex.module.scanocr.util

import androidx.annotation.MainThread

@MainThread
internal fun notifyPdfFailure(callback: ImageExport.ExportCallback, e: Exception) {
    callback.onFailure(e)
}
