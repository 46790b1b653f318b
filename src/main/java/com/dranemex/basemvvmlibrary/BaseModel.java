package com.dranemex.basemvvmlibrary;

/** The data side of a BaseViewModel; the screens here keep their data in the view model itself. */
public class BaseModel {
}
