// Stand-in for the pay module's VIP services (com.dranemex.mgpay, not in this repository).
// The VIP record is the one home cached from the server ("key_normal_vip_info"), which never
// carries a paid status, so isVip/isAdVip answer false unless a test caches a paid record.
package com.dranemex.mgpay.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;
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
        return PrefsUtil.getInstance().getObject("key_normal_vip_info", VipInfoBean.class);
    }

    @Override
    public boolean isVip(String function) {
        VipInfoBean info = getVipInfo();
        return info != null && "1".equals(info.getVipStatus());
    }

    @Override
    public boolean isAdVip() {
        return isVip("ad");
    }
}
