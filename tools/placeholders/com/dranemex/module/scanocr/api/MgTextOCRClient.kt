package com.dranemex.module.scanocr.api

import android.content.Context
import com.dranemex.module.scanocr.bean.OCRResponseData
import java.io.File
import kotlinx.coroutines.CoroutineScope

// Compile-only placeholder (tools/placeholders/README.md): text recognition is not in this build yet.
class MgTextOCRClient private constructor() {
    companion object {
        fun getInstance() = MgTextOCRClient()
    }

    fun performOCRAndUploadFile(scope: CoroutineScope, context: Context, file: File,
                                onResult: (OCRResponseData) -> Unit, onFailure: (Exception) -> Unit) =
        onFailure(UnsupportedOperationException("text recognition is not in this build yet"))
}
