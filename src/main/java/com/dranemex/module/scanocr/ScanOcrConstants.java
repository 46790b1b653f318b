package com.dranemex.module.scanocr;

/** Data-binding variable ids of the scan module; they equal the BR ids (DataBinderMapperImpl). */
public class ScanOcrConstants {
    public static final int cropViewModel = BR.cropViewModel;
    public static final int filterViewModel = BR.filterViewModel;
    public static final int scanViewModel = BR.scanViewModel;
    public static final int viewModel = scanViewModel;
    /** The filter screen's variable. */
    public static final int VARIABLE_ID = filterViewModel;
}
