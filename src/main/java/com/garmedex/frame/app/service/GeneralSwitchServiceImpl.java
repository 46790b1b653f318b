/*
 * Serves every switch getter of three service interfaces from a single route by passing each call
 * to switches(), which deserializes the stored switch object through PrefsUtil and falls back to a
 * new GeneralSwitchBean. Apart from the key constant the class has no fields, so an instance holds
 * no state and callers may query in any order. The getters work with or without a prior call to
 * init.
 */
package com.garmedex.frame.app.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
import com.garmedex.armscomponent.commonservice.generalswitch.bean.GeneralSwitchBean;

/**
 * The one provider behind "/vip/service/GeneralSwitchService", for all three GeneralSwitchService
 * interfaces. It answers from the switch set that home stored under "key_switch_info", read anew
 * on each call so that a newer set takes effect at once; before any set is stored it answers the
 * defaults of GeneralSwitchBean.
 */
@Route(path = "/vip/service/GeneralSwitchService")
public class GeneralSwitchServiceImpl implements
        com.garmedex.armscomponent.commonservice.generalswitch.service.GeneralSwitchService,
        com.garmedex.armscomponent.commonservice.vip.service.GeneralSwitchService,
        com.garmedex.armscomponent.commonservice.general.service.GeneralSwitchService {

    /**
     * Must match the key under which the switch set is written; any other spelling makes every
     * getter return the bean defaults.
     */
    private static final String KEY_SWITCH_INFO = "key_switch_info";

    /**
     * Empty, since nothing needs setting up: the preferences are read again on every getter call.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * When getObject returns null, a new GeneralSwitchBean is returned, so no getter can
     * dereference null and each answers that bean's default.
     */
    private GeneralSwitchBean switches() {
        GeneralSwitchBean bean = PrefsUtil.getInstance().getObject(KEY_SWITCH_INFO, GeneralSwitchBean.class);
        return bean != null ? bean : new GeneralSwitchBean();
    }

    @Override
    public boolean isOpenVip() {
        return switches().isOpenVip();
    }

    @Override
    public boolean isOpen_SafeBox_Vip() {
        return switches().isOpen_SafeBox_Vip();
    }

    @Override
    public boolean isOpen_Kpad() {
        return switches().isOpen_Kpad();
    }

    @Override
    public boolean isOpen_CountDown_Cpad() {
        return switches().isOpen_CountDown_Cpad();
    }

    @Override
    public boolean isOpen_FunctionHome_Cpad() {
        return switches().isOpen_FunctionHome_Cpad();
    }

    @Override
    public boolean Open_Home_Open_Guide() {
        return switches().Open_Home_Open_Guide();
    }

    @Override
    public boolean isOpen_Tab_HD_repair() {
        return switches().isOpen_Tab_HD_repair();
    }

    @Override
    public boolean isOpen_Tab_Item_SelfAd() {
        return switches().isOpen_Tab_Item_SelfAd();
    }

    /**
     * Returns a String rather than a flag, passed through unchanged, including null if the stored
     * bean holds null there.
     */
    @Override
    public String isShow_Tab_SelfAd_Pkg() {
        return switches().isShow_Tab_SelfAd_Pkg();
    }

    @Override
    public boolean isOpen_Home_Single_insert_Ad() {
        return switches().isOpen_Home_Single_insert_Ad();
    }

    @Override
    public boolean open_VipPay_showFreeDialog() {
        return switches().open_VipPay_showFreeDialog();
    }

    @Override
    public boolean isOpen_ChangeTab_Switch() {
        return switches().isOpen_ChangeTab_Switch();
    }

    /**
     * Also a String value, passed through unchanged.
     */
    @Override
    public String isOpen_Home_VipPop() {
        return switches().isOpen_Home_VipPop();
    }

    @Override
    public boolean isOpen_FunctionBack_Switch() {
        return switches().isOpen_FunctionBack_Switch();
    }

    @Override
    public boolean isOpen_Home_Insert_Ad() {
        return switches().isOpen_Home_Insert_Ad();
    }

    @Override
    public boolean isOpen_Next_Either_Or() {
        return switches().isOpen_Next_Either_Or();
    }

    @Override
    public boolean isPrepaymentRequired() {
        return switches().isPrepaymentRequired();
    }
}
