package com.garmedex.frame.app.mvp.model;

import android.os.Handler;
import android.os.Looper;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.SwitchBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.garmedex.armscomponent.commonservice.generalswitch.bean.GeneralSwitchBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The home screen's server calls: remote switches, the VIP record and the activation report.
 * No server is configured yet, so every call fails. Answers always come on the main thread,
 * after the call has returned.
 */
@ActivityScope
public class FrameHomeModel extends BaseModel {
    private static final String TAG = "FrameHomeModel";
    private static final String NO_SERVER = "no server configured";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public FrameHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public void requestSwitchInfo(SwitchBean request, Callback<GeneralSwitchBean> callback) {
        fail("requestSwitchInfo", callback);
    }

    public void requestVipInfo(PayCommentBean request, Callback<VipInfoList> callback) {
        fail("requestVipInfo", callback);
    }

    public void reportActivation(PayCommentBean request, Callback<Void> callback) {
        fail("reportActivation", callback);
    }

    private void fail(String call, Callback<?> callback) {
        Logger.d(TAG, TAG, call + " failed: " + NO_SERVER);
        mainHandler.post(() -> callback.onFailure(NO_SERVER));
    }

    /**
     * Answer of one server call.
     */
    public interface Callback<T> {
        void onSuccess(T data);

        void onFailure(String reason);
    }
}
