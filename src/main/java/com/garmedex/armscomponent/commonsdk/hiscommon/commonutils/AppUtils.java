package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;

/**
 * App-wide facts: which product package this build runs as, and the attribution channel the
 * server reported for this install.
 */
public final class AppUtils {
    /** The scanner package whose home puts HD restore right after the home tab. */
    public static final int PACKAGE_FOR_MYMV = 1;
    /** The "scan master" package: documents come second, and home is the MgMaster page. */
    public static final int PACKAGE_FOR_SCANMASTER = 2;

    /** The app setting that holds the package type. */
    public static final String KEY_PACKAGE_TYPE = "key_package_type";
    private static final String KEY_ATTR_CHANNEL = "key_attr_channel";

    private AppUtils() {
    }

    /**
     * The package type is kept in prefs so that a build or a test can set it; an install that
     * never set it runs as PACKAGE_FOR_MYMV.
     */
    public static int getCurrentPackageType() {
        return PrefsUtil.getInstance().getInt(KEY_PACKAGE_TYPE, PACKAGE_FOR_MYMV);
    }

    /**
     * The HD photo restore function ships with the MYMV package only.
     */
    public static boolean isHaveRestoreFuncApp() {
        return getCurrentPackageType() == PACKAGE_FOR_MYMV;
    }

    /**
     * Answers null until saveAttrChannel has stored a channel.
     */
    public static String getAttrChannel() {
        return PrefsUtil.getInstance().getString(KEY_ATTR_CHANNEL, null);
    }

    public static void saveAttrChannel(String attrChannel) {
        PrefsUtil.getInstance().putString(KEY_ATTR_CHANNEL, attrChannel);
    }

    public static String getString(int resId) {
        return CommonApplication.getContext().getString(resId);
    }
}
