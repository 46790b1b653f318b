package com.garmedex.armscomponent.commonservice.general.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The VIP switch read by the document list, served at "/vip/service/GeneralSwitchService".
 */
public interface GeneralSwitchService extends IProvider {
    boolean isOpenVip();
}
