package org.opencv;

/**
 * The data-binding mapper generated for OpenCV, which has no data-bound layout in this app:
 * it answers as basemvvmlibrary's, which has none either.
 */
public class DataBinderMapperImpl extends com.dranemex.basemvvmlibrary.DataBinderMapperImpl {
}
