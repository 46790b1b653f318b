package com.garmedex.frame.app.utils;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.SwitchBean;

/**
 * Builds the remote switch query of a package type.
 */
public final class SwitchConfigProvider {
    private SwitchConfigProvider() {
    }

    /**
     * The common request fields are added by the caller through HttpCommonDataUtil.
     */
    public static SwitchBean buildSwitchBean(int packageType) {
        SwitchBean bean = new SwitchBean();
        bean.setPackageType(packageType);
        return bean;
    }
}
