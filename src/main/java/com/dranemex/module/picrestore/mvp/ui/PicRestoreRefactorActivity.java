/*
 * Restore start screen. initData wires two buttons: one routes through ARouter to the image crop
 * and picker page, the other to the history screen. The PicRestoreRefactorView callbacks have
 * empty bodies, so pop-up, dialog, delete and VIP events change nothing here, and getFromPageType
 * always reports 0.
 */
package com.dranemex.module.picrestore.mvp.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranemex.module.picrestore.PicRestoreTool;
import com.dranemex.module.picrestore.R;
import com.dranemex.module.picrestore.component.DaggerPicRestoreRefactorComponent;
import com.dranemex.module.picrestore.contract.PicRestoreRefactorView;
import com.dranemex.module.picrestore.mvp.presenter.PicRestoreRefactorPresenter;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * The photo-restore screen: starts a repair (the picker, then the /pricepair screens) or opens the
 * history. Its list, pop-ups and dialogs are not in this build, so their callbacks do nothing.
 */
@Route(path = "/picrestore/PicRestoreRefactorActivity")
public class PicRestoreRefactorActivity extends BaseActivity<PicRestoreRefactorPresenter> implements PicRestoreRefactorView {
    /**
     * Set by PicRestoreRefactorActivity_MembersInjector during inject(this), so it holds no value
     * until setupActivityComponent has run.
     */
    @Inject
    PicRestoreTool tool;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPicRestoreRefactorComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.restore_refactor_activity_picrestore;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opens the crop page, allowing one picture and tagging the request with the source
        // function hdRestoration. navigation(this) uses this activity as the launching context.
        findViewById(R.id.restore_start_btn).setOnClickListener(v -> ARouter.getInstance()
                .build("/imgeditor/CropImagViewActivity")
                .withInt("PICKET_INTERCEPT_MAX_COUNT", 1)
                .withString("PICKET_INTERCEPT_FROM_FUNC", "hdRestoration")
                .navigation(this));
        // Opens the history screen with no extras, since that screen reads its list from its own
        // model.
        findViewById(R.id.restore_history_btn).setOnClickListener(v -> ARouter.getInstance()
                .build("/picrestore/PicRestoreHistoryActivity").navigation(this));
    }

    @Override
    public void popWindowConfirm(int type, int pos, String filename) {
    }

    @Override
    public void detailDialogDismiss(int pos) {
    }

    @Override
    public void popWindowDismiss(int pos) {
    }

    @Override
    public void deleteDialogFreshUI(boolean isNormalRefresh) {
    }

    @Override
    public void deleteFinishFreshUI(boolean isAllDelete) {
    }

    @Override
    public void updateVipData(VipInfoList.VipInfoListBean infoBean) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Always returns 0, however this screen was opened.
     */
    @Override
    public int getFromPageType() {
        return 0;
    }
}
