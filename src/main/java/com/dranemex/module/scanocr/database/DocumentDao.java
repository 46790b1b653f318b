/*
 * Declares the Room queries on the documents table: insert, update, deletes by entity or by id,
 * rename, and lookups newest first, by id or by PDF path. The LiveData reads are refreshed by Room
 * when the table changes. getDocumentsByIds and getDocumentByPath return at once and block the
 * calling thread.
 */
package com.dranemex.module.scanocr.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DocumentDao {
    /**
     * Returns the row id that Room generated, which a caller can keep as the new document's
     * documentId.
     */
    @Insert
    long insert(Document document);

    @Update
    void update(Document document);

    @Delete
    void delete(Document document);

    @Query("DELETE FROM documents WHERE documentId = :documentId")
    void deleteDocumentById(int documentId);

    @Query("UPDATE documents SET name = :newName WHERE documentId = :documentId")
    void renameDocument(int documentId, String newName);

    @Query("DELETE FROM documents WHERE documentId IN (:documentIds)")
    void deleteDocumentsByIds(List<Integer> documentIds);

    @Query("SELECT * FROM documents ORDER BY lastModified DESC")
    LiveData<List<Document>> getAllDocumentsSortedByDate();

    /**
     * Gives at most six rows, the newest lastModified first. With fewer rows saved, it gives all
     * of them.
     */
    @Query("SELECT * FROM documents ORDER BY lastModified DESC LIMIT 6")
    LiveData<List<Document>> getLatestSixDocuments();

    @Query("SELECT * FROM documents WHERE documentId = :documentId")
    LiveData<Document> getDocumentById(int documentId);

    @Query("SELECT * FROM documents WHERE documentId IN (:documentIds)")
    List<Document> getDocumentsByIds(List<Integer> documentIds);

    /**
     * Gives null when no row has that path. If several rows share it, one of them is returned,
     * with no order applied.
     */
    @Query("SELECT * FROM documents WHERE originalPdfPath = :path LIMIT 1")
    Document getDocumentByPath(String path);
}
