/*
 * Queries MediaStore's external files for rows with the PDF MIME type. It builds a PdfDocument
 * from each row's path, reading the size and modification time from the file system, and posts the
 * list to LiveData. A process-wide singleton means every caller observes the same list.
 */
package com.dranemex.module.scanocr.pdfviewer

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranemex.module.scanocr.bean.PdfDocument
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfFileManager(private val application: Application) {
    companion object {

        @Volatile
        private var instance: PdfFileManager? = null

        // 获取单例实例
        fun getInstance(application: Application): PdfFileManager {
            // Double-checked locking on the volatile field creates one instance. Only the first
            // caller's Application is kept.
            return instance ?: synchronized(this) {
                instance ?: PdfFileManager(application).also { instance = it }
            }
        }
    }
    private val _documents = MutableLiveData<List<PdfDocument>>()
    val documents: LiveData<List<PdfDocument>> = _documents


    /**
     * The query runs on the IO dispatcher, which is why the result is posted rather than set.
     */
    suspend fun loadPdfFiles() = withContext(Dispatchers.IO) {
        val pdfFilesList = mutableListOf<PdfDocument>()

        @SuppressLint("InlinedApi")
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME
        )

        // The MIME type is passed as a bound argument, not placed into the selection text.
        val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} = ?"
        val selectionArgs = arrayOf("application/pdf")

        // Results are sorted newest first: by DATE_ADDED on Android Q and later, and by
        // DATE_MODIFIED on earlier versions.
        val sortOrder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
                } else {
                    "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
                }

        val queryUri = MediaStore.Files.getContentUri("external")

        // A null cursor skips the loop, so an empty list is posted.
        application.contentResolver.query(queryUri, projection, selection, selectionArgs, sortOrder)
            ?.use { cursor ->
                val pathColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                while (cursor.moveToNext()) {
                    val path = cursor.getString(pathColumn)
                    val file = File(path)
                    val name = file.name
                    // java.io.File returns 0 for both length and lastModified when the path cannot
                    // be read.
                    val size = file.length()
                    val lastModified = file.lastModified()

                    pdfFilesList.add(PdfDocument(name, size, lastModified, path))
                }
            }

        LogUtils.d("searchPdfFiles--pdfFilesList----" + pdfFilesList)

        // Each load replaces the whole list rather than merging with the previous one.
        _documents.postValue(pdfFilesList)
    }
}
