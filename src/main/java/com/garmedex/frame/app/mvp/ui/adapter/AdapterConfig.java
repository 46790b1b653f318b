package com.garmedex.frame.app.mvp.ui.adapter;

/**
 * Which tabs the home pager shows, set by FrameHomeActivity.refreshTabs before it builds a
 * HomeFragmentPagerAdapter.
 */
public final class AdapterConfig {
    private static boolean hdRepairTab;
    private static boolean selfAdTab;
    private static int tabCount;

    private AdapterConfig() {
    }

    /** Back to no optional tabs, before a new tab set is chosen. */
    public static void reset() {
        hdRepairTab = false;
        selfAdTab = false;
        tabCount = 0;
    }

    /** Forgets the tab set when the home screen goes away. */
    public static void release() {
        reset();
    }

    public static boolean isHdRepairTab() {
        return hdRepairTab;
    }

    public static void setHdRepairTab(boolean hdRepairTab) {
        AdapterConfig.hdRepairTab = hdRepairTab;
    }

    public static boolean isSelfAdTab() {
        return selfAdTab;
    }

    public static void setSelfAdTab(boolean selfAdTab) {
        AdapterConfig.selfAdTab = selfAdTab;
    }

    public static int getTabCount() {
        return tabCount;
    }

    public static void setTabCount(int tabCount) {
        AdapterConfig.tabCount = tabCount;
    }
}
