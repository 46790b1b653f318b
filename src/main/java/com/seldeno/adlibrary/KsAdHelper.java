package com.seldeno.adlibrary;

import android.content.Context;
import android.view.ViewGroup;

import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.callback.AdCallback;

/**
 * Loads ads of the Kuaishou SDK. The SDK is not part of this build, so every load answers at once
 * through the callback that no ad was loaded.
 */
public final class KsAdHelper {
    private static final String TAG = "KsAdHelper";

    private KsAdHelper() {
    }

    public static void loadInsertAd(Context context, AdControllerInfo info, AdCallback callback) {
        AdEventForwarder.noAd(TAG, "Kuaishou SDK", "loadInsertAd", info, callback);
    }
}
