/*
 * loadFile opens a PdfPageRenderer with the quality and dispatcher set so far. It shows the
 * document through an adapter whose rows each launch a render in scope when bound, and it reports
 * the top page on load and on each scroll. setQuality and setDispatcher only take effect at the
 * next loadFile. A document is closed when the next one replaces it or when the scope's job
 * completes.
 */
package com.dranemex.module.scanocr.pdfviewer.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranemex.module.scanocr.R
import com.dranemex.module.scanocr.databinding.PdfPageBinding
import com.dranemex.module.scanocr.pdfviewer.api.PageChangedListener
import com.dranemex.module.scanocr.pdfviewer.api.ViewController
import com.dranemex.module.scanocr.pdfviewer.renderer.PdfPageRenderer
import com.dranemex.module.scanocr.pdfviewer.utils.PdfPageQuality
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * The PDF's pages one below the other (pdf_page rows), each drawn on the dispatcher when it is
 * shown; the page at the top is reported after each scroll. Pages fit the width (no pinch zoom).
 */
class PdfViewControllerImpl(private val context: Context, private val scope: CoroutineScope) : ViewController {
    private val list = RecyclerView(context).apply {
        id = R.id.pdf_viewer_pages
        layoutManager = LinearLayoutManager(context)
    }
    private var quality = PdfPageQuality.QUALITY_1080
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO
    private var pageListener: PageChangedListener? = null
    /**
     * Kept only so that the next loadFile can close it.
     */
    private var renderer: PdfPageRenderer? = null

    override fun getView(): View = list

    override fun loadFile(file: File) {
        renderer?.close()
        val pages = PdfPageRenderer(file, quality, dispatcher).also { renderer = it }
        // The scope must hold a Job, or the job extension throws.
        scope.coroutineContext.job.invokeOnCompletion { pages.close() }
        list.adapter = PageAdapter(pages)
        // Drops the last document's scroll listener, which would otherwise report that document's
        // page count.
        list.clearOnScrollListeners()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = report(pages.pageCount)
        })
        // Before layout, findFirstVisibleItemPosition gives -1 (NO_POSITION), so maxOf turns it
        // into page 1.
        report(pages.pageCount)
    }

    private fun report(total: Int) {
        val top = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Positions count from 0, so a top row at position 2 is reported as page 3 of total.
        pageListener?.onPageChanged(maxOf(top, 0) + 1, total)
    }

    override fun setQuality(quality: PdfPageQuality) {
        this.quality = quality
    }

    override fun setAnimationEnabled(enabled: Boolean) {
        list.itemAnimator = if (enabled) DefaultItemAnimator() else null
    }

    override fun setZoom(zoom: Float) {
    }

    override fun setOnPageChangedListener(listener: PageChangedListener?) {
        pageListener = listener
    }

    override fun setDispatcher(dispatcher: CoroutineDispatcher) {
        this.dispatcher = dispatcher
    }

    private class PageHolder(val binding: PdfPageBinding) : RecyclerView.ViewHolder(binding.root) {
        var drawing: Job? = null
    }

    private inner class PageAdapter(private val pages: PdfPageRenderer) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = pages.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pdf_page, parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // A recycled row may still be drawing its previous page; cancelling that job keeps the
            // old bitmap from landing over this one.
            holder.drawing?.cancel()
            holder.binding.image.setImageBitmap(null)
            holder.drawing = scope.launch {
                // The bitmap is set on the scope's dispatcher once render returns, so the scope
                // must dispatch to the main thread to touch the view; a failed render leaves the
                // row blank.
                pages.render(position).onSuccess { holder.binding.image.setImageBitmap(it) }
            }
        }
    }
}
