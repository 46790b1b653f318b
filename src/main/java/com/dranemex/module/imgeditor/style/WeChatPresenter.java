/*
 * Shows a grid thumbnail. Videos get the platform's mini-kind frame, and images are decoded twice,
 * first for bounds only and then downsampled so the short side comes near the cell size.
 */
package com.dranemex.module.imgeditor.style;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.dranemex.imagepicker.bean.ImageItem;
import com.dranemex.imagepicker.presenter.IPickerPresenter;

/**
 * The picker style of the image and video hosts: square cells with a downsampled thumbnail.
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void displayImage(ImageView view, ImageItem item, int size) {
        Bitmap thumb;
        if (item.isVideo()) {
            thumb = ThumbnailUtils.createVideoThumbnail(item.path, MediaStore.Images.Thumbnails.MINI_KIND);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.path, options);
            // The factor is the short side over the cell size, e.g. 3000 / 270 = 11 for a
            // 4000x3000 photo, which the decoder takes as 8 (about 375 pixels). Unreadable bounds
            // of -1 give 1.
            options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / Math.max(1, size));
            options.inJustDecodeBounds = false;
            thumb = BitmapFactory.decodeFile(item.path, options);
        }
        view.setImageBitmap(thumb);
    }
}
