package com.garmedex.frame.app.mvp.contract;

import android.app.Activity;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.garmedex.armscomponent.commonservice.generalswitch.bean.GeneralSwitchBean;
import com.jess.arms.mvp.IView;

/**
 * The home screen as FrameHomePresenter sees it. Both updates arrive on the main thread.
 */
public interface GeneralSwitchListener extends IView {
    void updateSwitchData(GeneralSwitchBean bean);

    void updateVipData(VipInfoList.VipInfoListBean vipInfoList);

    Activity getActivity();
}
