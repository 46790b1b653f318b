package com.garmedex.frame.app.ad;

import android.app.Activity;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.seldeno.adlibrary.api.AdApi;
import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.bean.AdDisplayCallback;

/**
 * Fetches the ad config of a seat code from the app's server. The answer comes on the main thread
 * after the call returns; no config (or no answer) is told through failToFetchConfigInfo.
 */
public class AdConfigManager {
    private static final String TAG = "MainAd";
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The answer is dropped when the activity has finished by then.
     */
    public void requestConfig(Activity activity, String adCode, AdDisplayCallback callback) {
        AdApi.enqueueOnMain(AdApi.get().requestConfig(adCode), info -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (info != null && info.getData() != null) {
                Logger.d(TAG, "AdConfigManager", "requestConfig config for " + adCode);
                callback.showConfigInfo(info, adCode);
            } else {
                Logger.d(TAG, "AdConfigManager", "requestConfig no config for " + adCode);
                callback.failToFetchConfigInfo(adCode);
            }
        });
    }
}
