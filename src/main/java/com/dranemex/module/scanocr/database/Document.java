package com.dranemex.module.scanocr.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One saved document: a scanned image or an imported PDF ("image" / "pdf"). */
@Entity(tableName = "documents")
public class Document {
    @PrimaryKey(autoGenerate = true)
    public int documentId;
    public String name;
    public String documentType;
    public String originalImagePath;
    public String compressedImagePath;
    public String hdCroppedImagePath;
    public String originalPdfPath;
    public long size;
    public long lastModified;
}
