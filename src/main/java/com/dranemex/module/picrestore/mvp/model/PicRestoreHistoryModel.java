/*
 * Lists restore history from the shared image collection. The result holds the rows whose display
 * name matches img_%.jpg, highest row id first, each as an ImgInfo of path and name.
 */
package com.dranemex.module.picrestore.mvp.model;

import android.database.Cursor;
import android.provider.MediaStore;

import com.dranemex.module.picrestore.contract.PicRestoreHistoryContract;
import com.dranemex.module.picrestore.mvp.ui.bean.ImgInfo;
import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class PicRestoreHistoryModel extends BaseModel implements PicRestoreHistoryContract {
    @Inject
    public PicRestoreHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The gallery pictures that the repair saved through ImageSaver (img_<millis>.jpg), newest first. */
    @Override
    public ArrayList<ImgInfo> getAllPicRestoreHistory() {
        ArrayList<ImgInfo> items = new ArrayList<>();
        // In LIKE, % matches any run of characters and _ any single one, so img_123.jpg matches. A
        // null cursor leaves the list empty.
        try (Cursor cursor = CommonApplication.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME},
                MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?", new String[]{"img_%.jpg"}, MediaStore.Images.Media._ID + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new ImgInfo(cursor.getString(0), cursor.getString(1)));
            }
        }
        return items;
    }
}
