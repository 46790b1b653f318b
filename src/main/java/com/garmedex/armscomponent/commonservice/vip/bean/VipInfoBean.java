package com.garmedex.armscomponent.commonservice.vip.bean;

/**
 * The user's VIP record.
 */
public class VipInfoBean {
    /** "1" = VIP active, "2" = VIP expired, anything else = never VIP. */
    private String vipStatus;
    /** Expiry as "yyyy-MM-dd HH:mm:ss". */
    private String vipExpireDate;

    public String getVipStatus() {
        return vipStatus;
    }

    public String getVipExpireDate() {
        return vipExpireDate;
    }
}
