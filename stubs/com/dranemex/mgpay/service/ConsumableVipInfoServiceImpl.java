// Stand-in for the pay module's VIP services (com.dranemex.mgpay, not in this repository).
// Nothing is ever paid: hasPay and hasConsumableCount always answer false.
package com.dranemex.mgpay.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garmedex.armscomponent.commonservice.vip.service.ConsumableVipInfoService;

@Route(path = "/vip/service/ConsumableVipInfoService")
public class ConsumableVipInfoServiceImpl implements ConsumableVipInfoService {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean hasPay(String sku) {
        return false;
    }

    @Override
    public boolean hasConsumableCount(String sku) {
        return false;
    }
}
