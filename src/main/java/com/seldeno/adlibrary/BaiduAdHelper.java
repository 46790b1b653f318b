package com.seldeno.adlibrary;

import android.content.Context;
import android.view.ViewGroup;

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
        AdEventForwarder.noAd(TAG, "Baidu mobads SDK", "loadSplashAd", info, callback);
    }

    public static void loadInsertAd(Context context, AdControllerInfo info, AdCallback callback) {
        AdEventForwarder.noAd(TAG, "Baidu mobads SDK", "loadInsertAd", info, callback);
    }
}
