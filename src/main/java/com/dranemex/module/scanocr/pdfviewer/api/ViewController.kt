package com.dranemex.module.scanocr.pdfviewer.api

import android.view.View
import com.dranemex.module.scanocr.pdfviewer.utils.PdfPageQuality
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

/** The view that shows a PDF's pages and the settings PdfViewer passes on to it. */
interface ViewController {
    fun getView(): View
    fun loadFile(file: File)
    fun setQuality(quality: PdfPageQuality)
    fun setAnimationEnabled(enabled: Boolean)
    fun setZoom(zoom: Float)
    fun setOnPageChangedListener(listener: PageChangedListener?)
    fun setDispatcher(dispatcher: CoroutineDispatcher)
}
