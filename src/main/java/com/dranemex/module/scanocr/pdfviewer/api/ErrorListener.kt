package com.dranemex.module.scanocr.pdfviewer.api

import java.io.IOException

/** What the viewer reports when a PDF cannot be loaded or drawn. */
interface ErrorListener {
    fun onError(e: Exception)
    fun onIoError(e: IOException)
    fun onLoadError(e: Exception)
}
