package com.garmedex.armscomponent.commonservice.vipinfo.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The per-function VIP check, served at "/vip/service/VipInfoService".
 */
public interface VipInfoService extends IProvider {
    boolean isVip(String function);
}
