/*
 * Exports recognized text as a Word or PDF document and shares the file, reporting the outcome on
 * successLiveData. exportTextToDocuments picks the converter from the format string and titles the
 * document with getDateTime's timestamp. It then passes the returned Uri to ImageExport.shareFile.
 * Any failure, including an unsupported format, is logged and posted as false.
 */
package com.dranemex.module.scanocr.docdetect.ocr.model

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranemex.basemvvmlibrary.BaseModel
import com.dranemex.basemvvmlibrary.BaseViewModel
import com.dranemex.module.scanocr.util.ImageExport
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class TextOCRViewModel(application: Application) : BaseViewModel<BaseModel>(application) {


    // LiveData to notify errors and success
    val exceptionLiveData = MutableLiveData<Exception>()
    val successLiveData = MutableLiveData<Boolean>()


    private suspend fun savePdf(activity: Activity, text: String): Uri {
        return ImageExport.convertTextToPdf(activity.applicationContext, text, getDateTime())
    }

    private suspend fun saveWord(activity: Activity, text: String): Uri {
        return ImageExport.convertTextToWord(activity.applicationContext, text, getDateTime())
    }

    private fun getDateTime(): String {
        val date = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The title has minute precision, so two exports made within the same minute get identical
        // titles.
        return "文档扫描 " + formatter.format(date)
    }

    /**
     * Launches the block in viewModelScope and posts any Exception to exceptionLiveData instead of
     * letting it propagate.
     */
    private fun executeWithCatch(executeBlock: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                executeBlock()
            } catch (e: Exception) {
                exceptionLiveData.postValue(e)
            }
        }
    }

    /** Exports the text as a Word or PDF document and shares the resulting file */
    fun exportTextToDocuments(activity: Activity, ocrAllTexts: String, exportFormat: String) {
        viewModelScope.launch {
            try {
                // Only the exact lowercase strings "word" and "pdf" are accepted. Anything else
                // throws, and the catch below turns that into a false result.
                val fileUri = when (exportFormat) {
                    "word" -> saveWord(activity, ocrAllTexts)
                    "pdf" -> savePdf(activity, ocrAllTexts)
                    else -> throw IllegalArgumentException("Unsupported format: $exportFormat")
                }

                // Sharing happens only after the file was written, and success is posted only if
                // sharing itself does not throw.
                ImageExport.shareFile(activity, fileUri, exportFormat)
                successLiveData.postValue(true)
            } catch (e: Exception) {
                LogUtils.e("exportDocuments--Exception---" + e.message)
                successLiveData.postValue(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

}
