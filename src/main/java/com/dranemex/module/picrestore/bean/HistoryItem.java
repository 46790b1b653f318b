/*
 * Read-only holder for a path and an integer size; nothing shown sets either field.
 */
package com.dranemex.module.picrestore.bean;

public class HistoryItem {
    private String path;
    private int size;

    public String getPath() {
        return path;
    }

    public int getSize() {
        return size;
    }
}
