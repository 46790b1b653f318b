package com.dranemex.module.scanocr;

/** Data-binding variable ids of the scan module; they equal the BR ids (DataBinderMapperImpl). */
public class ScanOcrConstants {
    public static final int cropViewModel = BR.cropViewModel;
    public static final int documentDetailViewModel = BR.documentDetailViewModel;
    public static final int filterViewModel = BR.filterViewModel;
    public static final int myDocumentViewModel = BR.myDocumentViewModel;
    public static final int pdfDocumentViewModel = BR.pdfDocumentViewModel;
    public static final int scanViewModel = BR.scanViewModel;
    public static final int viewModel = scanViewModel;
    /** The variable that FilterActivity and DocumentDetailActivity both name; it is the filter screen's. */
    public static final int VARIABLE_ID = filterViewModel;
    /** The document list has no title string of its own. */
    public static final int TITLE_RES_ID = 0;
}
