package com.garmedex.frame.app.mvp.model.api;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.SwitchBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.garmedex.armscomponent.commonservice.generalswitch.bean.GeneralSwitchBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The home screen's calls to the app's server (host service.example): each request carries the
 * common HTTP fields.
 */
public interface FrameHomeApi {
    @POST("app/switch")
    Call<GeneralSwitchBean> requestSwitchInfo(@Body SwitchBean request);

    @POST("app/vip")
    Call<VipInfoList> requestVipInfo(@Body PayCommentBean request);

    @POST("app/activation")
    Call<Void> reportActivation(@Body PayCommentBean request);
}
