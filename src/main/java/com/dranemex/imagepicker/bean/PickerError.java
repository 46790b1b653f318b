package com.dranemex.imagepicker.bean;

/**
 * Why a pick ended without a result.
 */
public enum PickerError {
    /** The user left the picker. */
    CANCEL
}
