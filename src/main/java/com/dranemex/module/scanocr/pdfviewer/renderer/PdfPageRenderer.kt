package com.dranemex.module.scanocr.pdfviewer.renderer

import android.graphics.Bitmap
import com.dranemex.module.scanocr.pdfviewer.utils.PdfPageQuality
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Draws a PDF's pages as bitmaps quality.value pixels wide, with pdfbox-android (the platform's
 * PdfRenderer has no natives under Robolectric). One page is drawn at a time.
 */
class PdfPageRenderer(file: File, private val quality: PdfPageQuality, private val dispatcher: CoroutineDispatcher) : Closeable {
    init {
        PDFBoxResourceLoader.init(CommonApplication.getAppContext())  // its fonts and cmaps (assets)
    }

    private val document = PDDocument.load(file)
    private val renderer = PDFRenderer(document)

    val pageCount: Int get() = document.numberOfPages

    /** Page index (from 0), drawn on the caller's thread. */
    @Synchronized
    fun renderPage(index: Int): Bitmap =
        renderer.renderImage(index, quality.value / document.getPage(index).cropBox.width)

    suspend fun render(index: Int): Result<Bitmap> = withContext(dispatcher) { runCatching { renderPage(index) } }

    @Synchronized
    override fun close() = document.close()
}
