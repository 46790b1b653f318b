package com.dranemex.basemvvmlibrary;

/** The data side of a view model; the scan screens keep none. */
public class BaseModel {
}
