/*
 * Renames a document by id through the view model's repository, ignoring empty names.
 */
package com.dranemex.module.scanocr.mvvm.model

private suspend fun reNameSelectedDocuments(model: DocumentDetailViewModel, reName: String, selectId: Int) {
    if(reName.isNotEmpty()){
        model.repository.renameDocument(selectId, reName)
    }
}
