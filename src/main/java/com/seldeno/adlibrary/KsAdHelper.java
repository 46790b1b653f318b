package com.seldeno.adlibrary;

import android.content.Context;
import android.view.ViewGroup;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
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
        noAd("loadInsertAd", info, callback);
    }

    private static void noAd(String what, AdControllerInfo info, AdCallback callback) {
        Logger.d("MainAd", TAG, what + " no Kuaishou SDK, no ad for "
                + (info != null && info.getData() != null ? info.getData().getAdvertSeatCode() : null));
        if (callback != null) {
            callback.onAdFailed(info);
        }
    }
}
