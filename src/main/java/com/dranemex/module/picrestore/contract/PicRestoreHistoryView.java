/*
 * View contract for the history screen: display a list of images, display an empty state, and
 * supply a Context.
 */
package com.dranemex.module.picrestore.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.dranemex.module.picrestore.mvp.ui.bean.ImgInfo;

import java.util.ArrayList;

public interface PicRestoreHistoryView extends IView {
    void showHistory(ArrayList<ImgInfo> items);

    void showEmpty();

    Context getContext();
}
