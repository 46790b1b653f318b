package com.seldeno.adlibrary;

import android.content.Context;
import android.view.ViewGroup;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.callback.AdCallback;

/**
 * Loads ads of the Baidu mobads SDK. The SDK is not part of this build, so every load answers at once
 * through the callback that no ad was loaded.
 */
public final class BaiduAdHelper {
    private static final String TAG = "BaiduAdHelper";

    private BaiduAdHelper() {
    }

    public static void loadSplashAd(Context context, ViewGroup container, AdControllerInfo info, AdCallback callback) {
        noAd("loadSplashAd", info, callback);
    }

    public static void loadInsertAd(Context context, AdControllerInfo info, AdCallback callback) {
        noAd("loadInsertAd", info, callback);
    }

    private static void noAd(String what, AdControllerInfo info, AdCallback callback) {
        Logger.d("MainAd", TAG, what + " no Baidu mobads SDK, no ad for "
                + (info != null && info.getData() != null ? info.getData().getAdvertSeatCode() : null));
        if (callback != null) {
            callback.onAdFailed(info);
        }
    }
}
