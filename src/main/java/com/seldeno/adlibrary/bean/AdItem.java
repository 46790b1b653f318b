/*
 * Immutable pair of a package name and a title; AdRequestBuilder treats an item with an empty
 * title as no self ad.
 */
package com.seldeno.adlibrary.bean;

/**
 * One self-promoted app ad.
 */
public class AdItem {
    private final String packageName;
    private final String title;

    public AdItem(String packageName, String title) {
        this.packageName = packageName;
        this.title = title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }
}
