package com.garmedex.frame.app.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.bean.AdDisplayCallback;
import com.seldeno.adlibrary.utils.AdDataCache;

/**
 * Answers the ad config of a seat code from the configs known to AdDataCache. The answer comes
 * on the main thread after the call returns, as a fetched config would. An unknown seat code is
 * answered with failToFetchConfigInfo.
 */
public class AdConfigManager {
    private static final String TAG = "MainAd";
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The answer is dropped when the activity has finished by then.
     */
    public void requestConfig(Activity activity, String adCode, AdDisplayCallback callback) {
        mainHandler.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            AdControllerInfo info = AdDataCache.getInstance().getAdControllerInfo(adCode);
            if (info != null && info.getData() != null) {
                Logger.d(TAG, "AdConfigManager", "requestConfig known config for " + adCode);
                callback.showConfigInfo(info, adCode);
            } else {
                Logger.d(TAG, "AdConfigManager", "requestConfig no config for " + adCode);
                callback.failToFetchConfigInfo(adCode);
            }
        });
    }
}
