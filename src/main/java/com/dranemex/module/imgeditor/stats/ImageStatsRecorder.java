package com.dranemex.module.imgeditor.stats;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

/**
 * Keeps the count and first path of the last safe-box import in the app settings.
 */
public class ImageStatsRecorder {
    public static final String KEY_COUNT = "image_stats_import_count";
    public static final String KEY_PATH = "image_stats_import_path";

    public static void recordCount(int count) {
        PrefsUtil.getInstance().putInt(KEY_COUNT, count);
    }

    public static void recordPath(String path) {
        PrefsUtil.getInstance().putString(KEY_PATH, path);
    }
}
