/*
 * Gives callers a single shared access point to the document table through documentDao(). Each
 * write, plus the list and path lookups, switches to Dispatchers.IO, catches any exception, logs
 * it and returns a sentinel (-1, false, an empty list or null) instead of throwing. The LiveData
 * queries go straight to the DAO on the caller's thread, with no try/catch. Callers must therefore
 * check the sentinels, because a failed write looks like an ordinary return value.
 */
package com.dranemex.module.scanocr.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.LogUtils
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so every instance comes from getInstance.
 */
class DocumentRepository private constructor(private val documentDatabase: DocumentDatabase) {

        companion object {
            /**
             * Volatile makes an instance assigned inside the synchronized block visible to other
             * threads that read it without taking the lock.
             */
            @Volatile
            private var instance: DocumentRepository? = null

            /**
             * Double-checked locking means only the first call's database is used; later calls
             * return the cached instance and ignore their argument, even if it is a different
             * database.
             */
            fun getInstance(documentDatabase: DocumentDatabase): DocumentRepository {
                return instance ?: synchronized(this) {
                    // The second null check is needed because another thread may have created the
                    // instance while this one waited for the lock.
                    instance ?: DocumentRepository(documentDatabase).also { instance = it }
                }
            }
        }

        // 文档操作 - 调用 DocumentDao 方法
        suspend fun addDocument(document: Document): Long {
            // The result is the ID the DAO returned on success, or -1 after any exception, so
            // callers must test for -1 before using it as a key.
            return withContext(Dispatchers.IO) {
                try {
                    val documentId = documentDatabase.documentDao().insert(document)
                    Timber.d("Document added successfully with ID: $documentId")
                    documentId
                } catch (e: Exception) {
                    Timber.e(e, "Failed to add document")
                    -1L
                }
            }
        }

        suspend fun updateDocument(document: Document): Boolean {
            return withContext(Dispatchers.IO) {
                // The DAO result is not inspected, so true means only that no exception was
                // thrown, not that a row matched.
                try {
                    documentDatabase.documentDao().update(document)
                    Timber.d("Document updated successfully: ${document.documentId}")
                    true
                } catch (e: Exception) {
                    Timber.e(e, "Failed to update document: ${document.documentId}")
                    false
                }
            }
        }

        suspend fun deleteDocument(document: Document): Boolean {
            return withContext(Dispatchers.IO) {
                try {
                    documentDatabase.documentDao().delete(document)
                    Timber.d("Document deleted successfully: ${document.documentId}")
                    true
                } catch (e: Exception) {
                    Timber.e(e, "Failed to delete document: ${document.documentId}")
                    false
                }
            }
        }

        /**
         * The same rule applies here: true is returned even if no row with this ID existed, as
         * long as the DAO call did not throw.
         */
        suspend fun deleteDocumentById(documentId: Int): Boolean {
            return withContext(Dispatchers.IO) {
                try {
                    documentDatabase.documentDao().deleteDocumentById(documentId)
                    Timber.d("Document deleted successfully by ID: $documentId")
                    true
                } catch (e: Exception) {
                    Timber.e(e, "Failed to delete document by ID: $documentId")
                    false
                }
            }
        }

        suspend fun renameDocument(documentId: Int, newName: String): Boolean {
            return withContext(Dispatchers.IO) {
                try {
                    documentDatabase.documentDao().renameDocument(documentId, newName)
                    Timber.d("Document renamed successfully: $documentId to $newName")
                    true
                } catch (e: Exception) {
                    Timber.e(e, "Failed to rename document: $documentId")
                    false
                }
            }
        }

        suspend fun deleteMultipleDocumentsById(documentIds: List<Int>): Boolean {
            return withContext(Dispatchers.IO) {
                try {
                    // The whole list goes to a single DAO call, so one exception makes the method
                    // return false for the entire batch.
                    documentDatabase.documentDao().deleteDocumentsByIds(documentIds)
                    Timber.d("Multiple documents deleted successfully: $documentIds")
                    true
                } catch (e: Exception) {
                    Timber.e(e, "Failed to delete multiple documents: $documentIds")
                    false
                }
            }
        }



        // 查询操作
        fun getAllDocuments(): LiveData<List<Document>> {
            // This runs on the caller's thread without a try/catch, so any exception from the DAO
            // reaches the caller.
            return documentDatabase.documentDao().allDocumentsSortedByDate
        }

        fun getLatestDocuments(): LiveData<List<Document>> {
            return documentDatabase.documentDao().latestSixDocuments
        }

        fun getDocumentById(documentId: Int): LiveData<Document> {
            return documentDatabase.documentDao().getDocumentById(documentId)
        }

        /**
         * An empty list is returned both when nothing matches and after an exception, and only the
         * log tells the two apart.
         */
        suspend fun getDocumentsByIds(idList: List<Int>): List<Document> {
            return withContext(Dispatchers.IO) {
                try {
                    val documents = documentDatabase.documentDao().getDocumentsByIds(idList)
                    Timber.d("Documents fetched successfully for IDs: $idList")
                    documents
                } catch (e: Exception) {
                    Timber.e(e, "Failed to fetch documents for IDs: $idList")
                    emptyList()
                }
            }
        }


        /**
         * Null is ambiguous here: it covers both no document at this path and a database
         * exception, which is logged through LogUtils rather than Timber.
         */
        suspend fun getPdfDocumentByPath(documentPath: String): Document? {
            return withContext(Dispatchers.IO) {
                try {
                    documentDatabase.documentDao().getDocumentByPath(documentPath)
                } catch (e: Exception) {
                    LogUtils.e("Exception when accessing database: ${e.message}")
                    null
                }
            }
        }
        
        private val status: MutableLiveData<Boolean> = MutableLiveData()
    }
