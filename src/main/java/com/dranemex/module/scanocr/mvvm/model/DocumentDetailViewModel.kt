/*
 * Backs a document detail screen: it tracks one selected document, runs OCR on its picture,
 * exports it as PDF, Word or image, and imports PDF files as new documents. The selection comes
 * either from loadDocumentById, which keeps a forever-observer on the repository's LiveData, or
 * from importPdfDocumentToDatabase, which posts the found or inserted row directly. OCR and export
 * both read selectedDocumentLiveData.value when called, so they do nothing until a selection has
 * been posted. Failures are reported through exceptionLiveData, loadingLiveData or the OCR
 * callback, depending on the operation.
 */
package com.dranemex.module.scanocr.mvvm.model

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dranemex.basemvvmlibrary.BaseModel
import com.dranemex.basemvvmlibrary.BaseViewModel
import com.dranemex.module.scanocr.api.MgTextOCRClient
import com.dranemex.module.scanocr.database.Document
import com.dranemex.module.scanocr.database.DocumentDatabase
import com.dranemex.module.scanocr.database.DocumentRepository
import com.dranemex.module.scanocr.docdetect.filter.model.OcrResultCallback
import com.dranemex.module.scanocr.pdfviewer.renderer.PdfPageRenderer
import com.dranemex.module.scanocr.pdfviewer.utils.PdfPageQuality
import com.dranemex.module.scanocr.util.ImageExport
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DocumentDetailViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    private val TAG = "MyDocumentViewModel"
    /**
     * Receives any exception thrown inside an executeWithCatch block, posted instead of crashing
     * the coroutine.
     */
    val exceptionLiveData = MutableLiveData<Exception>()
    /**
     * Posted true once an export has been handed to the share step, and false when no document is
     * selected or the export throws.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val repository: DocumentRepository = DocumentRepository.getInstance(
        DocumentDatabase.getDatabase(
            application
        )
    )
    private var documentName = ""
    private val documents: LiveData<List<Document>> = repository.getAllDocuments()
    private val _selectedDocument = MutableLiveData<Document>()
    val selectedDocumentLiveData: LiveData<Document> = _selectedDocument
    val ocrClient = MgTextOCRClient.create()

    /**
     * The name is built on first read and cached in documentName, so every PDF imported through
     * this view model gets the same minute-resolution timestamped name.
     */
    val importedDocumentName: String
        get() {
            if (documentName.isEmpty()) {
                val currentTime: Date = Date()
                val dateFormat: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val formattedTime: String = dateFormat.format(currentTime)
                documentName = "文档扫描 " + formattedTime
            }
            return documentName
        }


    /**
     *从数据库获取数据
     */
    // 方法：通过ID加载 Document
    fun loadDocumentById(documentId: Int) {
        // Swapping the observer inside the coroutine makes sure that only one repository LiveData
        // at a time feeds the selection.
        viewModelScope.launch {
            val documentLiveData = repository.getDocumentById(documentId)
            // Each value the repository emits is re-posted, so later database changes to this row
            // also reach selectedDocumentLiveData, until another id is loaded or the view model
            // is cleared.
            documentSource?.removeObserver(documentObserver)
            documentSource = documentLiveData
            documentLiveData.observeForever(documentObserver)
        }
    }

    /**
     * The repository LiveData currently forwarded into _selectedDocument, kept so that its
     * observer can be detached later.
     */
    private var documentSource: LiveData<Document>? = null
    private val documentObserver = Observer<Document> { document ->
        // 将 LiveData 的值推送到 MutableLiveData
        _selectedDocument.postValue(document)
    }

    /**
     * An observeForever registration is never removed automatically, so it must be detached here
     * or the repository LiveData keeps holding this view model's observer.
     */
    override fun onCleared() {
        documentSource?.removeObserver(documentObserver)
        super.onCleared()
    }

    /**
     * Only exceptions thrown while the block runs are caught; work the block starts elsewhere
     * reports its own failures.
     */
    private fun executeWithCatch(executeBlock: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                executeBlock()  // 执行用户提供的代码块
            } catch (e: Exception) {
                exceptionLiveData.postValue(e)
            }
        }
    }

    fun performOCRAndUploadWrapper(context: Context, callback: OcrResultCallback) {
        executeWithCatch {
            // With no selected document the block does nothing, and neither callback method is
            // called.
            selectedDocumentLiveData.value?.let {
                // A PDF document has no original picture: its first page's picture stands in.
                val file = File(if (it.documentType == "pdf") it.hdCroppedImagePath else it.originalImagePath)
                ocrClient.performOCRAndUpload(viewModelScope, context, file, { ocrResponseData ->
                    LogUtils.e("ocrResponseData-----" + ocrResponseData)
                    // Both results are moved to the main thread before the caller's callback runs,
                    // so the callback may touch views.
                    viewModelScope.launch(Dispatchers.Main) {
                        callback.onSuccess(ocrResponseData)
                    }
                }, { exception ->
                    LogUtils.e("ocrResponseData---exception--" + exception.message)
                    viewModelScope.launch(Dispatchers.Main) {
                        callback.onError(exception)
                    }
                })
            }

        }
    }

    fun updateSelectedDocuments(document: Document) {
        viewModelScope.launch {
            repository.updateDocument(document)
        }
    }

    /**
     * The format and the document type together choose one of six paths; an unknown format throws,
     * which the catch turns into loadingLiveData false.
     */
    fun exportDocuments(activity: Activity, exportFormat: String) {
        viewModelScope.launch {
            val selectedDocument =
                selectedDocumentLiveData.value ?: run {
                    LogUtils.e("No document selected for export")
                    loadingLiveData.postValue(false)
                    return@launch
                }

            try {

                val exportedFileUri = when (exportFormat) {
                    "pdf" -> {
                        if(selectedDocument.documentType == "pdf"){
                            // A PDF exported as PDF is shared as the stored file itself, with no
                            // conversion; the authority string has to match a FileProvider
                            // declared in the manifest.
                            FileProvider.getUriForFile(activity,
                                "com.dorlavia.filescan.scan.fileprovider",
                                File(selectedDocument.originalPdfPath))

                        }else {
                            exportBitmapToPdfFile(activity, selectedDocument)
                        }
                    }

                    "word" -> {
                        if (selectedDocument.documentType == "pdf") {
                            exportPdfToWordFile(activity, selectedDocument)
                        } else {
                            exportBitmapToWord(activity, selectedDocument)
                        }
                    }

                    "image" -> {
                        if(selectedDocument.documentType == "pdf"){
                            exportPdfToImageFile(activity, selectedDocument)
                        }else {
                            exportBitmapToImageFile(activity, selectedDocument)
                        }
                    }

                    else -> throw IllegalArgumentException("Unsupported format: $exportFormat")
                }
                // Sharing runs before loadingLiveData is set, so an exception thrown while sharing
                // is reported as false.
                ImageExport.shareFile(activity, exportedFileUri, exportFormat)
                loadingLiveData.postValue(true)
            } catch (e: Exception) {
                LogUtils.e("exportDocuments--Exception---" + e.message)
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * PDF sources always read originalPdfPath, while the bitmap helpers below read
     * hdCroppedImagePath.
     */
    private suspend fun exportPdfToWordFile(activity: Activity, document: Document): Uri {
        return ImageExport.convertPdfToWord(
            activity.applicationContext,
            document.originalPdfPath, document.name
        )
    }

    private suspend fun exportBitmapToWord(activity: Activity, document: Document): Uri {
        // The whole cropped picture is decoded into memory at full size before conversion.
        val bitmap = BitmapFactory.decodeFile(document.hdCroppedImagePath)

        return ImageExport.convertBitmapToDocx(activity.applicationContext, bitmap, document.name)
    }

    private suspend fun exportBitmapToImageFile(activity: Activity, document: Document): Uri {
        val bitmap = BitmapFactory.decodeFile(document.hdCroppedImagePath)
        return ImageExport.convertBitmapToImage(activity.applicationContext, bitmap, document.name)
    }

    private suspend fun exportPdfToImageFile(activity: Activity, document: Document): Uri {
        return ImageExport.convertPdfToImages(
            activity.applicationContext,
            document.originalPdfPath, document.name
        )
    }

    private suspend fun exportBitmapToPdfFile(activity: Activity, document: Document): Uri {
        val bitmap = BitmapFactory.decodeFile(document.hdCroppedImagePath)
        return ImageExport.convertBitmapToPdf(activity.applicationContext, bitmap, document.name)
    }

    fun importPdfDocumentToDatabase(documentPath: String) {
        // 启动协程处理异步操作
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 检查 PDF 是否已存在数据库中
                var existingDocument = repository.getPdfDocumentByPath(documentPath)
                LogUtils.d("importPdfDocumentToDatabase existingDocument with ID: ${existingDocument}")
                if (existingDocument != null) {
                    // 文档已存在，直接作为当前选中的文档
                    _selectedDocument.postValue(existingDocument)
                    return@launch
                }

                // PDF 是新的，插入文档
                val firstPage = PdfPageRenderer(File(documentPath),PdfPageQuality.QUALITY_1080,Dispatchers.IO).renderPage(0)
                val savedPath = ImageExport.saveBitmapToFile(
                    firstPage, getApplication<Application>().applicationContext,
                    "mgscan/enhanced", "pdf_first_image_${System.currentTimeMillis()}.jpg"
                )

                var document = Document().apply {
                    name = importedDocumentName
                    hdCroppedImagePath = savedPath
                    originalPdfPath = documentPath
                    documentType = "pdf"
                    // Size is the PDF file's length in bytes, not the saved picture's.
                    size = File(documentPath).length()
                    lastModified = System.currentTimeMillis()
                }
                val id = repository.addDocument(document)
                // A returned id of -1 is treated as a failed insert, and the selection stays
                // unchanged.
                if (id != -1L) {
                    document.documentId = id.toInt()  // Room does not write the new id back; rename needs it
                    LogUtils.d("Document saved successfully with ID: $id")
                    _selectedDocument.postValue(document)
                } else {
                    LogUtils.e("Failed to save document info")
                }
            } catch (e: Exception) {
                // Import failures are only logged; nothing is posted to exceptionLiveData or
                // loadingLiveData.
                LogUtils.e("Failed to import or check document: ${e.message}")
            }
        }

    }
}
