package com.dranemex.module.scanocr.pdfviewer.api

/** The page at the top of the viewer (from 1) and the page count. */
interface PageChangedListener {
    fun onPageChanged(page: Int, total: Int)
}
