package com.dranemex.imagepicker.helper;

import android.content.Context;
import android.provider.MediaStore;

import com.dranemex.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * What happens to the originals once they are in the safe box: they are removed from the device
 * (MediaStore entry and file).
 */
public class PickerResultHelper {
    private final Context context;

    private PickerResultHelper(Context context) {
        this.context = context;
    }

    public static PickerResultHelper getInstance(Context context) {
        return new PickerResultHelper(context);
    }

    public void handleImages(ArrayList<ImageItem> items) {
        for (ImageItem item : items) {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + " = ?", new String[]{item.path});
            new File(item.path).delete();
        }
    }
}
