package com.dranemex.module.picrestore.mvp.ui.bean;

/** One picture of the restore history: its file and its name in the gallery. */
public class ImgInfo {
    public final String path;
    public final String name;

    public ImgInfo(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
