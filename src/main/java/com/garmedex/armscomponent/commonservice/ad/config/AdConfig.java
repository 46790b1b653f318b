package com.garmedex.armscomponent.commonservice.ad.config;

/**
 * Ad seat codes used by the function screens.
 */
public final class AdConfig {
    /** Insert ad of a function screen opened from home. */
    public static final String HOME_INSERT_SCREEN = "home_insert_screen_ad_code";

    private AdConfig() {
    }
}
