/*
 * Mutable holder for one picture-restore entry: a path, a thumbnail string, an integer type and a
 * title, each with a plain getter and setter. Until a setter runs, the strings are null and the
 * type is 0.
 */
package com.dranemex.module.picrestore.bean;

public class PicRestoreItem {

    private String path;
    private String thumb;
    private int type;
    private String title;

    public String getPath() {
        return path;
    }

    public String getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
