/*
 * View model for a document list screen. It holds edit mode and the set of selected document ids
 * as LiveData, and turns them into repository calls for rename, delete, export and loading a
 * single document. The repository and the full document list are taken once in init, and
 * select-all compares against that list. Export reads the selected ids, fetches those documents on
 * the IO dispatcher, converts each one by requested format and document type through ImageExport,
 * then shares all resulting URIs in one call. Outcomes reach the UI through exportResult,
 * renameResult and the errors LiveData rather than return values.
 */
package com.dranemex.module.scanocr.mvvm.model

import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dranemex.basemvvmlibrary.BaseModel
import com.dranemex.basemvvmlibrary.BaseViewModel
import com.dranemex.module.scanocr.database.Document
import com.dranemex.module.scanocr.database.DocumentDatabase
import com.dranemex.module.scanocr.database.DocumentRepository
import com.dranemex.module.scanocr.util.ImageExport
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyDocumentViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    private val tag = "MyDocumentViewModel"

    private val errors = MutableLiveData<Exception>()
    /**
     * Hands out the mutable LiveData itself, so callers can post errors into it as well as observe
     * it.
     */
    fun getError(): MutableLiveData<Exception> = errors


    // Results of the last export and rename operations.
    val exportResult = MutableLiveData<Boolean>()
    val renameResult = MutableLiveData<Boolean>()


    // UI state
    private val editMode = MutableLiveData(false)
    val editModeData: LiveData<Boolean> = editMode

    /**
     * toggleSelection changes this same HashSet in place and then sets it again, so an observer
     * that keeps the set sees later toggles in it; select-all and clearing replace it with a new
     * set.
     */
    private val selectedIds = MutableLiveData<HashSet<Int>>(HashSet())
    val selectedIdsData: LiveData<HashSet<Int>> = selectedIds


    val repository: DocumentRepository
    val documents: LiveData<List<Document>>

    private val selectedDocument = MutableLiveData<Document>()
    val selectedDocumentData: LiveData<Document> = selectedDocument


    /**
     * Runs once per view model, so every observer of documents shares the one LiveData returned
     * here.
     */
    init {
        val database = DocumentDatabase.getDatabase(application)
        repository = DocumentRepository.getInstance(database)
        documents = repository.getAllDocuments()
    }


    /**
     * The activity is used only for its applicationContext; the stored path and document name are
     * passed straight to ImageExport.
     */
    private suspend fun exportPdfToImage(activity: Activity, document: Document): Uri {
        return ImageExport.convertPdfToImages(
            activity.applicationContext, document.originalPdfPath, document.name

        )
    }


    private suspend fun exportPdfToWord(activity: Activity, document: Document): Uri {
        return ImageExport.convertPdfToWord(
            activity.applicationContext, document.originalPdfPath, document.name

        )
    }


    private suspend fun exportImageToImage(activity: Activity, document: Document): Uri {
        // Decodes the whole cropped image into memory on each export, once per selected document.
        val mBitmap = BitmapFactory.decodeFile(document.hdCroppedImagePath)
        return ImageExport.convertBitmapToImage(
            activity.applicationContext,
           mBitmap, document.name

        )
    }


    private suspend fun exportImageToPdf(activity: Activity, document: Document): Uri {
        val mBitmap = BitmapFactory.decodeFile(document.hdCroppedImagePath)
        return ImageExport.convertBitmapToPdf(
            activity.applicationContext, mBitmap, document.name
        )
    }

    private suspend fun exportImageToWord(activity: Activity, document: Document): Uri {
        val mBitmap = BitmapFactory.decodeFile(document.hdCroppedImagePath)
        return ImageExport.convertBitmapToDocx(
            activity.applicationContext, mBitmap, document.name
        )
    }



    // ================= SELECTION MANAGEMENT =================

    fun reNameSelectedDocuments(selectId:Int,reName: String) {
        // A blank name is ignored without posting to renameResult, so the UI gets no answer in
        // that case.
        viewModelScope.launch {
            if (reName.isNotEmpty()) {
                val result = repository.renameDocument(selectId,reName)
                renameResult.postValue(result)
            }
        }
    }


    fun setEditMode(enabled: Boolean) {
        editMode.value = enabled
    }

    fun toggleSelection(docId: Int) {
        // Falls back to an empty set if the LiveData holds null.
        val current = selectedIds.value ?: HashSet()
        if (current.contains(docId)) current.remove(docId)
        else current.add(docId)

        // Setting the same instance back still notifies observers, because setValue always
        // dispatches.
        selectedIds.value = current
    }

    /**
     * Does nothing until the document list has loaded.
     */
    fun toggleSelectAll() {
        val all = documents.value ?: return
        val selected = selectedIds.value ?: return

        // Compares only counts: with 5 documents and 5 selected ids the selection is cleared,
        // which also turns edit mode off through clearSelection.
        if (all.size == selected.size) {
            // already all selected → unselect all
            clearSelection()
        } else {
            // select all
            selectedIds.value = HashSet(all.map { it.documentId })
        }
    }

    fun clearSelection() {
        selectedIds.value = HashSet()
        editMode.value = false
    }

    // ================= DELETE =================

    fun deleteSelectedDocuments() {
        viewModelScope.launch {
            // Copies the ids into a list before the suspending delete, so toggles made meanwhile
            // don't change what is deleted.
            val ids = selectedIds.value?.toList() ?: emptyList()
            if (ids.isEmpty()) return@launch

            val success = repository.deleteMultipleDocumentsById(ids)

            if (success) {
                // Only the selection is cleared here; edit mode stays as it was, unlike
                // clearSelection.
                selectedIds.postValue(HashSet())//Clear selection after deletion
            } else {
                errors.postValue(Exception("Failed to delete selected documents"))
            }
        }
    }


    fun deleteDocument(document: Document) {
        viewModelScope.launch {

            // Deleting one document also empties the whole selection when it succeeds.
            val success = repository.deleteDocument(document)

            if (success) {
                selectedIds.postValue(HashSet())//Clear selection after deletion
            } else {
                errors.postValue(Exception("Failed to delete selected documents"))
            }
        }
    }

    // ================= EXPORT =================

    /**
     * Export selected documents into one of the supported formats.
     * - pdf: keep PDFs as-is; convert images to PDF
     * - word: convert PDFs and images to Word
     * - image: export PDFs as images; re-export images as images
     *
     * The resulting files are shared through [ImageExport.shareFiles].
     */
    fun exportDocuments(activity: Activity, exportFormat: String) {
        // Runs on Main; only the lookup below moves to IO, and the conversion helpers run in this
        // coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            val selectedId = selectedIds.value?.toList() ?: emptyList()
            val selectedDocuments = withContext(Dispatchers.IO) {
                return@withContext repository.getDocumentsByIds(selectedId)
            }

            // An unsupported format throws inside this try, so it only shows as exportResult
            // false; with no selection the loop is skipped and shareFiles gets an empty list.
            try {
                val exportedFilesUris: ArrayList<Uri> = arrayListOf()
                for (document in selectedDocuments) {
                    LogUtils.d("exportedFilesUris----$exportedFilesUris-----document-----${document.name}")
                    // Any documentType other than "pdf" takes the image branch; for example format
                    // "word" with a "pdf" document calls exportPdfToWord.
                    when (exportFormat) {
                        "pdf" -> {

                            if ("pdf" == document.documentType) {

                                // getUriForFile throws IllegalArgumentException when the file is
                                // outside the paths set up for this authority, which ends in the
                                // catch below and posts false.
                                val uri = FileProvider.getUriForFile(
                                    activity,
                                    "com.dorlavia.filescan.scan.fileprovider",
                                    File(document.originalPdfPath)
                                )

                                exportedFilesUris.add(uri)

                            } else {
                                exportedFilesUris.add(exportImageToPdf(activity, document))
                            }
                        }

                        "word" -> {

                            if ("pdf" == document.documentType) {
                                exportedFilesUris.add(exportPdfToWord(activity, document))
                            } else {
                                exportedFilesUris.add(exportImageToWord(activity, document))
                            }

                        }

                        "image" -> {

                            if ("pdf" == document.documentType) {
                                exportedFilesUris.add(exportPdfToImage(activity, document))
                            } else {
                                exportedFilesUris.add(exportImageToImage(activity, document))
                            }
                        }
                        else -> throw IllegalArgumentException("Unsupported format: $exportFormat")
                    }
                }

                // Sharing happens only after every document converted; one failure aborts the
                // whole export and nothing is shared.
                ImageExport.shareFiles(activity, exportedFilesUris, exportFormat)
                exportResult.postValue(true)

            } catch (e: Exception) {


                LogUtils.d("exportDocuments--Exception---${e.message}")
                exportResult.postValue(false)
            }
        }
    }

    /**
     * Load a document by its ID and expose via [selectedDocumentData].
     */

    fun loadDocumentById(documentId: Int) {
        viewModelScope.launch {
            // The repository returns a LiveData, so the document arrives through the observer
            // rather than as a value here.
            val liveData = repository.getDocumentById(documentId)
            // Every later emission of the repository LiveData is forwarded, not just the first
            // one, until another document is asked for or the view model is cleared.
            documentSource?.removeObserver(documentObserver)
            documentSource = liveData
            liveData.observeForever(documentObserver)
        }
    }

    private var documentSource: LiveData<Document>? = null
    /**
     * Posts each emission into selectedDocument, which the screen observes.
     */
    private val documentObserver = Observer<Document> { document ->
        selectedDocument.postValue(document)
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so without this removal the repository LiveData
        // would keep this view model referenced after it is cleared.
        documentSource?.removeObserver(documentObserver)
        super.onCleared()
    }
}
