/*
 * Model-side contract with a single query that returns the stored restore-history images as a
 * list.
 */
package com.dranemex.module.picrestore.contract;

import com.jess.arms.mvp.IModel;
import com.dranemex.module.picrestore.mvp.ui.bean.ImgInfo;

import java.util.ArrayList;

public interface PicRestoreHistoryContract extends IModel {
    ArrayList<ImgInfo> getAllPicRestoreHistory();
}
