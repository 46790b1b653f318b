package com.garmedex.frame.app.mvp.presenter;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.HttpCommonDataUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.SwitchBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.garmedex.armscomponent.commonservice.generalswitch.bean.GeneralSwitchBean;
import com.garmedex.frame.app.mvp.contract.GeneralSwitchListener;
import com.garmedex.frame.app.mvp.model.FrameHomeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Fetches the home screen's server data and hands it to the view on the main thread. A failed
 * call leaves the view and the stored state as they are. The methods may be called from any
 * thread.
 */
@ActivityScope
public class FrameHomePresenter extends BasePresenter<FrameHomeModel, GeneralSwitchListener> {

    @Inject
    public FrameHomePresenter(FrameHomeModel model, GeneralSwitchListener rootView) {
        super(model, rootView);
    }

    public void requestSwitchInfo(SwitchBean switchBean) {
        FrameHomeModel model = mModel;
        if (model == null) {
            return;
        }
        model.requestSwitchInfo(switchBean, new FrameHomeModel.Callback<GeneralSwitchBean>() {
            @Override
            public void onSuccess(GeneralSwitchBean data) {
                if (mRootView != null && data != null) {
                    mRootView.updateSwitchData(data);
                }
            }

            @Override
            public void onFailure(String reason) {
                Logger.d(TAG, TAG, "requestSwitchInfo failed: " + reason);
            }
        });
    }

    /**
     * The first record of the answer is kept in prefs under "key_normal_vip_info", and the time of
     * this update under "vipUpdateTime" (home's VIP pop-ups are due on the day of an update),
     * before the view gets it.
     */
    public void requestVipInfo() {
        FrameHomeModel model = mModel;
        if (model == null) {
            return;
        }
        PayCommentBean request = HttpCommonDataUtil.getHttpCommentBean(new PayCommentBean());
        model.requestVipInfo(request, new FrameHomeModel.Callback<VipInfoList>() {
            @Override
            public void onSuccess(VipInfoList data) {
                List<VipInfoList.VipInfoListBean> records = data != null ? data.getData() : null;
                VipInfoList.VipInfoListBean record = records != null && !records.isEmpty() ? records.get(0) : null;
                if (record != null) {
                    PrefsUtil.getInstance().putObject("key_normal_vip_info", record);
                    PrefsUtil.getInstance().putLong("vipUpdateTime", System.currentTimeMillis());
                }
                if (mRootView != null) {
                    mRootView.updateVipData(record);
                }
            }

            @Override
            public void onFailure(String reason) {
                Logger.d(TAG, TAG, "requestVipInfo failed: " + reason);
            }
        });
    }

    /**
     * A report the server accepted is remembered in "key_reportActivation", which stops the
     * retries.
     */
    public void reportActivation(PayCommentBean commentBean) {
        FrameHomeModel model = mModel;
        if (model == null) {
            return;
        }
        model.reportActivation(commentBean, new FrameHomeModel.Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                PrefsUtil.getInstance().putBoolean("key_reportActivation", true);
            }

            @Override
            public void onFailure(String reason) {
                Logger.d(TAG, TAG, "reportActivation failed: " + reason);
            }
        });
    }
}
