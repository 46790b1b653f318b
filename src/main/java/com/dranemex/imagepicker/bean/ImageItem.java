/*
 * One media row from MediaStore, its file path and MIME type, Serializable so lists of it travel
 * in intents; a type such as video/mp4 counts as video, a null type does not.
 */
package com.dranemex.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked media file.
 */
public class ImageItem implements Serializable {
    public String path;
    public String mimeType;

    public ImageItem(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
