package com.garmedex.armscomponent.commonservice.vip.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.garmedex.armscomponent.commonservice.vip.bean.VipInfoBean;

/**
 * The user's VIP state, served at "/vip/service/VipInfoService".
 */
public interface VipInfoService extends IProvider {
    /** The VIP record, or null when the user has none. */
    VipInfoBean getVipInfo();

    /** Whether the user holds the VIP right of the given function (e.g. "scan_ocr"). */
    boolean isVip(String function);

    /** Whether the user holds the ad-free VIP right. */
    boolean isAdVip();
}
