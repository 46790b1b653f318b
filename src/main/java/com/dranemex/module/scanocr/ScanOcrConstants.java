package com.dranemex.module.scanocr;

/** Data-binding variable ids of the scan module; they equal the BR ids (DataBinderMapperImpl). */
public class ScanOcrConstants {
    public static final int scanViewModel = 7;
    public static final int viewModel = scanViewModel;
}
