/*
 * Presenter for the history screen. loadHistory reads the full list from the model and hands it to
 * the view, choosing between the list and the empty state.
 */
package com.dranemex.module.picrestore.mvp.presenter;

import com.dranemex.module.picrestore.contract.PicRestoreHistoryView;
import com.dranemex.module.picrestore.mvp.model.PicRestoreHistoryModel;
import com.dranemex.module.picrestore.mvp.ui.bean.ImgInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PicRestoreHistoryPresenter extends BasePresenter<PicRestoreHistoryModel, PicRestoreHistoryView> {
    @Inject
    public PicRestoreHistoryPresenter(PicRestoreHistoryModel model, PicRestoreHistoryView rootView) {
        super(model, rootView);
    }

    /** Shows the restored pictures, or the empty state when there are none. */
    public void loadHistory() {
        // The model must return a non-null list, because isEmpty is called on it directly and a
        // null would throw a NullPointerException.
        ArrayList<ImgInfo> items = mModel.getAllPicRestoreHistory();
        if (items.isEmpty()) {
            mRootView.showEmpty();
        } else {
            mRootView.showHistory(items);
        }
    }
}
