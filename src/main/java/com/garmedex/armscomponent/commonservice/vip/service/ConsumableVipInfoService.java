package com.garmedex.armscomponent.commonservice.vip.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Paid one-off rights (e.g. "hdRestoration"), served at "/vip/service/ConsumableVipInfoService".
 */
public interface ConsumableVipInfoService extends IProvider {
    /** Whether the user has ever paid for the item. */
    boolean hasPay(String sku);

    /** Whether the user has uses of the item left. */
    boolean hasConsumableCount(String sku);
}
