/*
 * PdfViewer wraps a ViewController, adds that controller's view to the given root ViewGroup when
 * constructed, and forwards every ViewController member to it by delegation. The load overloads
 * for Uri, resource id, InputStream and URL launch a coroutine in the supplied scope. Each asks
 * FileLoader for a File and then hands it to the controller, routing failures to the optional
 * ErrorListener. The Builder collects settings, constructs the viewer, and only then pushes
 * quality, animation, zoom, page listener and dispatcher into the controller.
 */
package com.dranemex.module.scanocr.pdfviewer

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.dranemex.module.scanocr.pdfviewer.api.ErrorListener
import com.dranemex.module.scanocr.pdfviewer.api.PageChangedListener
import com.dranemex.module.scanocr.pdfviewer.api.ViewController
import com.dranemex.module.scanocr.pdfviewer.decoder.FileLoader
import com.dranemex.module.scanocr.pdfviewer.utils.PdfPageQuality
import com.dranemex.module.scanocr.pdfviewer.view.PdfViewControllerImpl
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfViewer private constructor(
    private val controller: ViewController, rootView: ViewGroup,
    private val scope: CoroutineScope,
    private val errorListener: ErrorListener?

) : ViewController by controller {

    /**
     * Read from rootView on first use; the lazy lambda keeps the constructor parameter alive for
     * that purpose.
     */
    private val context by lazy {
        rootView.context
    }

    init {
        try {
            // If getView throws an IOException, nothing is added to rootView, and the failure goes
            // to onError rather than onIoError.
            rootView.addView(controller.getView())
        } catch (e: IOException) {
            errorListener?.onError(e)
        }
    }

    /**
     * Loads a file safely with error handling.
     *
     * @param file The file to be loaded.
     */
    fun load(file: File) {
        loadFileSafely(file)
    }

    private fun loadFileSafely(file: File) {
        // IOException is caught before the general Exception, so I/O failures reach onIoError and
        // all others reach onError. With no listener set, both are dropped.
        try {
            controller.loadFile(file)
        } catch (e: IOException) {
            errorListener?.onIoError(e)
        } catch (e: Exception) {
            errorListener?.onError(e)
        }
    }

    /**
     * Loads a PDF file from a URI.
     *
     * @param uri the URI of the PDF file
     */
    fun load(uri: Uri) {
        scope.launch {
            // Any throwable from FileLoader is wrapped in a new Exception for onLoadError. On
            // success, the File is loaded inside the same coroutine, on whatever dispatcher the
            // scope uses.
            runCatching {
                FileLoader.loadUri(context, uri)
            }.onFailure {
                errorListener?.onLoadError(Exception(it))
            }.onSuccess {
                loadFileSafely(it)
            }
        }
    }

    /**
     * Loads a resource from the application's resources with the specified resource ID.
     *
     * @param resId The resource ID of the file to be loaded.
     */
    fun load(resId: Int) {
        scope.launch {
            runCatching {
                FileLoader.loadResource(context, resId)
            }.onFailure {
                errorListener?.onLoadError(Exception(it))
            }.onSuccess {
                loadFileSafely(it)
            }
        }
    }

    /**
     * Loads a file from the given input stream.
     *
     * @param input The input stream containing the file data.
     */
    fun load(input: InputStream) {
        scope.launch {
            runCatching {
                FileLoader.loadStream(context, input)
            }.onFailure {
                errorListener?.onLoadError(Exception(it))
            }.onSuccess {
                loadFileSafely(it)
            }
        }
    }

    /**
     * Loads a file from the specified URL.
     *
     * @param url The URL of the file to be loaded.
     */
    fun load(url: String){
        scope.launch {
            runCatching {
                FileLoader.loadUrl(context, url)
            }.onFailure {
                errorListener?.onLoadError(Exception(it))
            }.onSuccess {
                loadFileSafely(it)
            }
        }
    }

    /**
     * A rootView and scope must be supplied up front because the controller is created from them
     * immediately.
     */
    class Builder(
        private val rootView: ViewGroup,
        private val scope: CoroutineScope
    ) {
        private val context = rootView.context
        /**
         * Created once per Builder, so every build() call on the same Builder passes this same
         * controller instance.
         */
        private val controller: ViewController = PdfViewControllerImpl(context, scope)
        private var quality = PdfPageQuality.QUALITY_1080
        private var zoom = 3f
        private var animationEnabled = true
        private var errorListener: ErrorListener? = null
        private var pageChangedListener: PageChangedListener? = null
        /**
         * Handed to the controller in build(); it is separate from the scope that runs the load
         * coroutines.
         */
        private var dispatcher: CoroutineDispatcher = Dispatchers.IO

        fun build(): PdfViewer {
            // The viewer's init runs here and attaches the view before any of the settings below
            // reach the controller.
            val viewer = PdfViewer(
                controller,
                rootView,
                scope,
                errorListener
            )
            controller.setQuality(quality)
            controller.setAnimationEnabled(animationEnabled)
            controller.setZoom(zoom)
            // Passes null when no listener was set, which clears any listener on the controller.
            controller.setOnPageChangedListener(pageChangedListener)
            controller.setDispatcher(dispatcher)
            return viewer
        }

        fun setQuality(quality: PdfPageQuality) = apply {
            this.quality = quality
        }

        fun setZoom(zoom: Float) = apply {
            this.zoom = zoom
        }

        fun setErrorListener(onErrorListener: ErrorListener) = apply {
            this.errorListener = onErrorListener
        }

        fun setPageChangedListener(onPageChangedListener: PageChangedListener) = apply {
            this.pageChangedListener = onPageChangedListener
        }

        fun setDispatcher(dispatcher: CoroutineDispatcher) = apply {
            this.dispatcher = dispatcher
        }

        fun setAnimationEnabled(animationEnabled: Boolean) = apply {
            this.animationEnabled = animationEnabled
        }
    }
}
