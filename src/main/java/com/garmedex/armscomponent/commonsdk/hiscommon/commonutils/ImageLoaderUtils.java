package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** Shows pictures from files in image views. */
public final class ImageLoaderUtils {
    private ImageLoaderUtils() {
    }

    /** The picture at path, or the placeholder when it cannot be read. */
    public static void displayNormal(Context context, ImageView imageView, String path, int placeholder) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(placeholder);
        }
    }
}
