package com.chad.library;

/**
 * The data-binding mapper generated for BaseRecyclerViewAdapterHelper, which has no data-bound layout in this app:
 * it answers as basemvvmlibrary's, which has none either.
 */
public class DataBinderMapperImpl extends com.dranemex.basemvvmlibrary.DataBinderMapperImpl {
}
