package com.garmedex.armscomponent.commonservice.vip.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The ad and VIP switches read by the scan screens and the welcome page, served at
 * "/vip/service/GeneralSwitchService".
 */
public interface GeneralSwitchService extends IProvider {
    boolean isOpenVip();

    boolean isOpen_Kpad();

    boolean isOpen_CountDown_Cpad();

    boolean isOpen_FunctionHome_Cpad();
}
