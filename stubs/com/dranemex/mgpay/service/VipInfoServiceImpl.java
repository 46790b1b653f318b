// Stand-in for the pay module's VIP services (com.dranemex.mgpay, not in this repository).
// The user is never VIP: no VIP record, isVip/isAdVip always false.
package com.dranemex.mgpay.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garmedex.armscomponent.commonservice.vip.bean.VipInfoBean;
import com.garmedex.armscomponent.commonservice.vip.service.VipInfoService;

/**
 * Serves both VipInfoService interfaces (vip.service and vipinfo.service) at one route.
 */
@Route(path = "/vip/service/VipInfoService")
public class VipInfoServiceImpl implements VipInfoService,
        com.garmedex.armscomponent.commonservice.vipinfo.service.VipInfoService {

    @Override
    public void init(Context context) {
    }

    @Override
    public VipInfoBean getVipInfo() {
        return null;
    }

    @Override
    public boolean isVip(String function) {
        return false;
    }

    @Override
    public boolean isAdVip() {
        return false;
    }
}
