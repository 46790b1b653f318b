/*
 * Exposes the singleton PdfFileManager's document list, a loading flag and a set of selected paths
 * as LiveData for the UI. searchPdfFiles starts a load, and its results arrive through documents,
 * not through a return value. The selection methods assign the selection LiveData directly with
 * setValue, so they must be called on the main thread.
 */
package com.dranemex.module.scanocr.mvvm.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranemex.basemvvmlibrary.BaseModel
import com.dranemex.basemvvmlibrary.BaseViewModel
import com.dranemex.module.scanocr.bean.PdfDocument
import com.dranemex.module.scanocr.pdfviewer.PdfFileManager
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import kotlinx.coroutines.launch

class PdfDocumentViewModel(application: Application) : BaseViewModel<BaseModel> (application)  {

    private val tag = "PdfDocumentViewModel"
    private val fileManager: PdfFileManager = PdfFileManager.getInstance(application)
    val documents:LiveData<List<PdfDocument>> = fileManager.documents
    
    // 加载状态
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    // 选中的 PDF 文件列表
    private val _selectedPaths = MutableLiveData<HashSet<String>>(HashSet())
    val selectedPaths: LiveData<HashSet<String>> = _selectedPaths

    fun searchPdfFiles(){
        // The load runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            LogUtils.d("searchPdfFiles--start" )
            fileManager.loadPdfFiles()
        }
    }

    // 切换 PDF 文件选中状态
    fun toggleSelection(pdfFilePath: String) {
        // The existing set is changed in place and then assigned back, so observers are notified.
        // Anyone holding the old reference sees the change at once. Toggling "a.pdf" twice leaves
        // it absent.
        val currentSet = _selectedPaths.value ?: HashSet()
        if (currentSet.contains(pdfFilePath)) {
            currentSet.remove(pdfFilePath)
        } else {
            currentSet.add(pdfFilePath)
        }
        _selectedPaths.value = currentSet
    }

    // 全选/取消全选
    fun toggleSelectAll() {
        // Does nothing until documents have been loaded at least once.
        val currentDocuments = documents.value ?: return
        val currentSelectedPaths = _selectedPaths.value ?: return

        // Only the sizes are compared. With 3 documents and 3 selected paths, the selection is
        // cleared.
        if (currentDocuments.size == currentSelectedPaths.size) {
            // 当前全选，则取消全选
            clearSelection()
        } else {
            // 当前未全选或有部分出 选中，则全选
            _selectedPaths.value = currentDocuments.map { it.path }.toHashSet()
        }
    }

    // 清空选择
    fun clearSelection() {
        _selectedPaths.value = HashSet()
        // Clearing the selection also resets the loading flag to false.
        _loading.value = false
    }

    // 设置加载状态
    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }
}
