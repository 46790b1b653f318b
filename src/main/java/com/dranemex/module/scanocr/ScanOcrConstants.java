package com.dranemex.module.scanocr;

/** Data-binding variable ids of the scan module; they equal the BR ids (DataBinderMapperImpl). */
public class ScanOcrConstants {
    public static final int documentDetailViewModel = 2;
    public static final int myDocumentViewModel = 4;
    public static final int pdfDocumentViewModel = 5;
    public static final int scanViewModel = 7;
    public static final int viewModel = scanViewModel;
    /** The detail screen's variable (its getVariableId). */
    public static final int VARIABLE_ID = documentDetailViewModel;
    /** The document list has no title string of its own. */
    public static final int TITLE_RES_ID = 0;
}
