package com.garmedex.armscomponent.commonservice.generalswitch.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Remote switches, served at "/vip/service/GeneralSwitchService".
 */
public interface GeneralSwitchService extends IProvider {
    boolean isOpenVip();

    boolean isOpen_SafeBox_Vip();

    boolean Open_Home_Open_Guide();

    boolean isOpen_Tab_HD_repair();

    boolean isOpen_Tab_Item_SelfAd();

    /** Package name of the promoted app, or null/empty when there is none. */
    String isShow_Tab_SelfAd_Pkg();

    boolean isOpen_Home_Single_insert_Ad();

    boolean open_VipPay_showFreeDialog();

    boolean isOpen_ChangeTab_Switch();

    /** "pay", "coupon", or another value for no pop-up. */
    String isOpen_Home_VipPop();

    boolean isOpen_FunctionBack_Switch();

    boolean isOpen_Home_Insert_Ad();

    boolean isOpen_Next_Either_Or();

    boolean isPrepaymentRequired();
}
