package com.dranemex.module.scanocr;

/** Data-binding variable ids of the module, as DataBinderMapperImpl lists them (hand-kept generated form). */
public class BR {
  public static final int _all = 0;

  public static final int cropViewModel = 1;

  public static final int documentDetailViewModel = 2;

  public static final int filterViewModel = 3;

  public static final int myDocumentViewModel = 4;

  public static final int pdfDocumentViewModel = 5;

  public static final int permissionDeniedViewModel = 6;

  public static final int scanViewModel = 7;

  public static final int textOCRViewModel = 8;
}
