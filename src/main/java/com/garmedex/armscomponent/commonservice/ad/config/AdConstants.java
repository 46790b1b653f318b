package com.garmedex.armscomponent.commonservice.ad.config;

/**
 * Ad seat codes of the home screen. The ad config names its seats by these codes.
 */
public final class AdConstants {
    /** Insert ad shown once when home opens and no VIP pop-up is due. */
    public static final String SHOW_HOME_INSERT_AD = "home_insert_ad_code";
    /** Insert ad shown when the user changes home tabs. */
    public static final String SHOW_HOME_TAB_AD = "home_tab_ad_code";
    /** Insert ad shown when the user comes back to home from a function screen. */
    public static final String SHOW_HOME_BACK_INSERT_AD = "home_back_insert_ad_code";

    private AdConstants() {
    }
}
