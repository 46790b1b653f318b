package com.dranemex.module.scanocr.pdfviewer.listener;

/** The viewer's page changes under the name a screen implements. */
public interface PageChangedListener extends com.dranemex.module.scanocr.pdfviewer.api.PageChangedListener {
    void onPageCountChanged(int currentPage, int totalPages);

    @Override
    default void onPageChanged(int page, int total) {
        onPageCountChanged(page, total);
    }
}
