package com.seldeno.adlibrary;

/**
 * Ad sources and ad show types as the ad config sends them. Source 0 means "no ad" and source 1
 * the app's own (self-promoted) ads, so the SDK sources start at 2.
 */
public final class Constants {
    /** Pangle / CSJ. */
    public static final int AD_TOUTIAO = 2;
    /** Tencent GDT. */
    public static final int AD_GDT = 3;
    /** Kuaishou. */
    public static final int AD_KS = 4;
    /** Baidu mobads. */
    public static final int AD_BAIDU = 5;

    public static final int AD_SHOW_TYPE_SPLASH = 1;
    public static final int AD_SHOW_TYPE_INSERT = 2;
    public static final int AD_SHOW_TYPE_NATIVE = 3;
    public static final int AD_SHOW_TYPE_VIDEO = 5;
    public static final int AD_SHOW_TYPE_NATIVE_EXPRESS = 6;
    public static final int AD_SHOW_TYPE_REWARD_VIDEO = 7;
    public static final int AD_SHOW_TYPE_NATIVE_FULL_VIDEO = 8;

    private Constants() {
    }
}
