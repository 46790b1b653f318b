/*
 * Presenter for the restore screen. It passes the model and view to BasePresenter and keeps the
 * injected PicRestoreTool, adding no behaviour of its own.
 */
package com.dranemex.module.picrestore.mvp.presenter;

import com.dranemex.module.picrestore.PicRestoreTool;
import com.dranemex.module.picrestore.contract.PicRestoreRefactorView;
import com.dranemex.module.picrestore.mvp.model.PicRestoreRefactorModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class PicRestoreRefactorPresenter extends BasePresenter<PicRestoreRefactorModel, PicRestoreRefactorView> {
    /**
     * Assigned once in the constructor and final, so it cannot be replaced later.
     */
    protected final PicRestoreTool tool;

    @Inject
    public PicRestoreRefactorPresenter(PicRestoreRefactorModel model, PicRestoreRefactorView rootView, PicRestoreTool tool) {
        super(model, rootView);
        this.tool = tool;
    }
}
