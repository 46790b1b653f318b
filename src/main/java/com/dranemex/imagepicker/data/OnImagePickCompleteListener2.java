/*
 * Receives the picker's outcome: the selected items, or a PickerError when the pick ended without
 * them.
 */
package com.dranemex.imagepicker.data;

import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.bean.PickerError;

import java.util.ArrayList;

public interface OnImagePickCompleteListener2 {
    void onImagePickComplete(ArrayList<ImageItem> items);

    void onPickFailed(PickerError error);
}
