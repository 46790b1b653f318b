package com.dranemex.module.scanocr.pdfviewer.listener;

import androidx.annotation.NonNull;

import java.io.IOException;

/** The viewer's errors under the names a screen implements; the viewer's own names lead to them. */
public interface ErrorListener extends com.dranemex.module.scanocr.pdfviewer.api.ErrorListener {
    void onPdfLoadError(@NonNull Exception e);

    void onPdfRenderError(@NonNull Exception e);

    void onPdfIoError(@NonNull IOException e);

    @Override
    default void onLoadError(@NonNull Exception e) {
        onPdfLoadError(e);
    }

    @Override
    default void onError(@NonNull Exception e) {
        onPdfRenderError(e);
    }

    @Override
    default void onIoError(@NonNull IOException e) {
        onPdfIoError(e);
    }
}
