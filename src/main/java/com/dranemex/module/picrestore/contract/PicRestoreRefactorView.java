package com.dranemex.module.picrestore.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;

/**
 * View contract for the refactor screen. The presenter drives dialogs, delete refreshes and VIP
 * data through these callbacks.
 */
public interface PicRestoreRefactorView extends IView {
    /**
     * 弹窗按钮的点击响应方法
     * @param type 依据按钮响应的方法编号
     * @param pos 具体位置
     * @param filename 新的名字
     */
    void popWindowConfirm(int type, int pos, String filename);

    /**
     * 关闭详情弹窗
     */
    void detailDialogDismiss(int pos);

    /**
     * 关闭弹窗
     * @param pos 位置信息
     */
    void popWindowDismiss(int pos);

    /**
     * 刷新删除弹窗
     * @param isNormalRefresh 是否使用默认刷新策略
     */
    void deleteDialogFreshUI(boolean isNormalRefresh);

    /**
     * 刷新ui，删除操作结束后的统一响应方法
     * @param isAllDelete 是否恢复列表（全部删除后）
     */
    void deleteFinishFreshUI(boolean isAllDelete);

    /**
     * 需要用到Vip信息时请求Presenter那边提供
     * @param infoBean Vip信息
     */
    void updateVipData(VipInfoList.VipInfoListBean infoBean);

    /**
     * Unlike the history view, this contract hands out an Activity, not just a Context.
     */
    Activity getActivity();

    /**
     * 弹窗来源的页面，关系到弹窗UI展示的不同
     */
    int getFromPageType();
}
