package com.dranemex.module.scanocr;

/** Constants of the scan module's screens. */
public class ScanOcrConstants {
    /** The variable that FilterActivity and DocumentDetailActivity both name; it is the filter screen's. */
    public static final int VARIABLE_ID = BR.filterViewModel;
    /** The document list has no title string of its own. */
    public static final int TITLE_RES_ID = 0;
}
