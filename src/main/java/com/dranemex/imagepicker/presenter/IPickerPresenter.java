package com.dranemex.imagepicker.presenter;

import android.widget.ImageView;

import com.dranemex.imagepicker.bean.ImageItem;

import java.io.Serializable;

/**
 * The picker's style: how a grid cell shows its item. Travels with the options to the picker
 * screen, so it is Serializable.
 */
public interface IPickerPresenter extends Serializable {
    /** Shows the item in view as a thumbnail about size pixels wide. */
    void displayImage(ImageView view, ImageItem item, int size);
}
